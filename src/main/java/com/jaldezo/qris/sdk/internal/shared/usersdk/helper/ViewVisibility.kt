package com.jaldezo.qris.sdk.internal.shared.usersdk.helper

import android.view.View

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}
