/*
 * Ties each payment option to a logo drawable through its override of the abstract logo(), and
 * rebuilds an option from a stored key string.
 */
package com.jaldezo.qris.sdk.internal.enums

import com.jaldezo.qris.sdk.R

enum class PaymentMethod {
    BALANCE {
        override fun logo(): Int {
            return R.drawable.jaldezo_sdk_jaldezo_logo_color
        }
    },
    PAYLATER {
        override fun logo(): Int {
            return R.drawable.jaldezo_sdk_ic_kredivo
        }
    },
    POINT {
        override fun logo(): Int {
            return R.drawable.jaldezo_sdk_ic_astrapoint
        }
    },

    VOUCHER {
        override fun logo(): Int {
            return R.drawable.jaldezo_sdk_ic_voucher
        }
    };

    abstract fun logo(): Int

    companion object {
        fun forKey(key: String): PaymentMethod {
            // The match is exact and case-sensitive, so any other key, such as "balance" or
            // "CARD", returns BALANCE instead of failing.
            return entries.find { it.name == key }
                ?: BALANCE
        }
    }
}
