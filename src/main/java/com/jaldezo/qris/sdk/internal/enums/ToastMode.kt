/*
 * Sets view visibility for a toast's title and description: SINGLE_LINE hides the title with GONE,
 * while DOUBLE_LINE shows both.
 */
package com.jaldezo.qris.sdk.internal.enums

import android.view.View

internal enum class ToastMode: ToastModeInfo {

    SINGLE_LINE {
        override var titleVisibility: Int = View.GONE
        override var descriptionVisibility: Int = View.VISIBLE
    },

    DOUBLE_LINE {
        override var titleVisibility: Int = View.VISIBLE
        override var descriptionVisibility: Int = View.VISIBLE
    }
}
