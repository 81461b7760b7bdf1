/*
 * Maps a transaction status name to the text color, background color and badge type used on the
 * detail screen. Each constant supplies all three through the abstract methods, and forKey turns a
 * raw status string into a constant, falling back to OTHER.
 */
package com.jaldezo.qris.sdk.internal.helpers

import androidx.annotation.Keep
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.enums.BadgeType

@Keep
internal enum class TransactionDetailStatusColor {
    SUCCESS {
        override fun color(): Int = R.color.jaldezo_sdk_trx_status_approve
        override fun backgroundColor(): Int = R.color.jaldezo_sdk_white
        override fun defaultBadgeColor(): BadgeType = BadgeType.SUCCESS
    },
    PENDING {
        override fun color(): Int = R.color.jaldezo_sdk_purple_200
        override fun backgroundColor(): Int = R.color.jaldezo_sdk_white
        override fun defaultBadgeColor(): BadgeType = BadgeType.BRAND_PURPLE
    },
    VOID {
        override fun color(): Int = R.color.jaldezo_sdk_trx_status_failed
        override fun backgroundColor(): Int = R.color.jaldezo_sdk_white
        override fun defaultBadgeColor(): BadgeType = BadgeType.DANGER
    },
    REFUND {
        override fun color(): Int = R.color.jaldezo_sdk_orange
        override fun backgroundColor(): Int = R.color.jaldezo_sdk_white
        override fun defaultBadgeColor(): BadgeType = BadgeType.WARNING
    },
    PROCESSING {
        override fun color(): Int = R.color.jaldezo_sdk_trx_status_onprocess
        override fun backgroundColor(): Int = R.color.jaldezo_sdk_white
        override fun defaultBadgeColor(): BadgeType = BadgeType.WARNING
    },
    OTHER {
        override fun color(): Int = R.color.jaldezo_sdk_trx_status_onprocess
        override fun backgroundColor(): Int = R.color.jaldezo_sdk_white
        override fun defaultBadgeColor(): BadgeType = BadgeType.WARNING
    }, ;

    abstract fun backgroundColor(): Int
    abstract fun defaultBadgeColor(): BadgeType
    abstract fun color(): Int

    companion object {
        /**
         * Matching is exact and case-sensitive: "PENDING" gives PENDING, while "pending" or an
         * unknown status gives OTHER, never null.
         */
        fun forKey(key: String) =
            values().find { it.name == key } ?: OTHER
    }
}
