/*
 * The looks of a status badge (ApBadge): each type has its own background and a darker text colour
 * of the same hue, so the types tell apart and the label stays readable.
 */
package com.jaldezo.qris.sdk.internal.enums

import androidx.annotation.ColorRes
import com.jaldezo.qris.sdk.R

enum class BadgeType(@ColorRes val backgroundColor: Int, @ColorRes val textColor: Int) {
    SUCCESS(R.color.jaldezo_sdk_badge_success_background, R.color.jaldezo_sdk_trx_status_approve),
    BRAND_PURPLE(R.color.jaldezo_sdk_purple_200, R.color.jaldezo_sdk_purple_700),
    DANGER(R.color.jaldezo_sdk_badge_danger_background, R.color.jaldezo_sdk_trx_status_failed),
    WARNING(R.color.jaldezo_sdk_badge_warning_background, R.color.jaldezo_sdk_trx_status_onprocess)
}
