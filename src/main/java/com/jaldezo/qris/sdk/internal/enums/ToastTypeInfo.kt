package com.jaldezo.qris.sdk.internal.enums

/** Resource ids that each [ToastType] style supplies. */
internal interface ToastTypeInfo {
    var backgroundDrawable: Int
    var titleColor: Int
    var descriptionColor: Int
    var leftIconColor: Int
    var leftIconImageDrawable: Int
}
