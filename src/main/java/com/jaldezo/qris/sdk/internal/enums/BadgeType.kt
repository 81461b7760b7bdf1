package com.jaldezo.qris.sdk.internal.enums

import androidx.annotation.ColorRes
import com.jaldezo.qris.sdk.R

/** The looks of ApBadge: a label's text colour on a lighter background of the same hue. */
enum class BadgeType(@ColorRes val textColor: Int, @ColorRes val backgroundColor: Int) {
    SUCCESS(R.color.qris_conf_badge_success_text, R.color.qris_conf_badge_success_background),
    BRAND_PURPLE(R.color.jaldezo_sdk_purple, R.color.qris_comp_header_logo_background),
    DANGER(R.color.qris_conf_badge_danger_text, R.color.qris_conf_badge_danger_background),
    WARNING(R.color.qris_conf_badge_warning_text, R.color.qris_conf_badge_warning_background)
}
