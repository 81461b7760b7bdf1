/*
 * Supplies the resource ids for each toast style: a background drawable, title and description
 * colors, and a left icon with its tint. Each constant overrides the properties from
 * ToastTypeInfo, so a caller chooses a style by picking the constant and then reads its ids.
 */
package com.jaldezo.qris.sdk.internal.enums

import com.jaldezo.qris.sdk.R

/**
 * These are vars on single enum instances, so assigning one changes that style for every later
 * toast of that type.
 */
internal enum class ToastType: ToastTypeInfo {

    SUCCESS {
        override var backgroundDrawable:  Int = R.drawable.toast_success_background
        // Title and description use gray_700 in every style; only the background, icon tint and
        // icon image tell the styles apart.
        override var titleColor: Int = R.color.gray_700
        override var descriptionColor: Int = R.color.gray_700
        override var leftIconColor: Int = R.color.green_500
        override var leftIconImageDrawable: Int = R.drawable.ic_success_filled
    },

    WARNING {
        override var backgroundDrawable:  Int = R.drawable.toast_warning_background
        override var titleColor: Int = R.color.gray_700
        override var descriptionColor: Int = R.color.gray_700
        override var leftIconColor: Int = R.color.orange_500
        override var leftIconImageDrawable: Int = R.drawable.ic_information_filled
    },

    DANGER {
        override var backgroundDrawable:  Int = R.drawable.toast_danger_background
        override var titleColor: Int = R.color.gray_700
        override var descriptionColor: Int = R.color.gray_700
        override var leftIconColor: Int = R.color.red_500
        // DANGER alone uses the warning icon; WARNING, INFO and LIGHT share ic_information_filled
        // and differ only by tint and background.
        override var leftIconImageDrawable: Int = R.drawable.ic_warning_filled
    },

    INFO {
        override var backgroundDrawable:  Int = R.drawable.toast_info_background
        override var titleColor: Int = R.color.gray_700
        override var descriptionColor: Int = R.color.gray_700
        override var leftIconColor: Int = R.color.cyan_500
        override var leftIconImageDrawable: Int = R.drawable.ic_information_filled
    },

    LIGHT {
        override var backgroundDrawable:  Int = R.drawable.toast_light_background
        override var titleColor: Int = R.color.gray_700
        override var descriptionColor: Int = R.color.gray_700
        override var leftIconColor: Int = R.color.gray_600
        override var leftIconImageDrawable: Int = R.drawable.ic_information_filled
    }
}
