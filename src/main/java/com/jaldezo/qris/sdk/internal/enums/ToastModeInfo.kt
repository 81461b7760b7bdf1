package com.jaldezo.qris.sdk.internal.enums

/** View visibilities that each [ToastMode] gives a toast's title and description. */
internal interface ToastModeInfo {
    var titleVisibility: Int
    var descriptionVisibility: Int
}
