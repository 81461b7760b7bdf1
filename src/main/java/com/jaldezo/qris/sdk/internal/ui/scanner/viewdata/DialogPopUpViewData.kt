/*
 * What DlgInfoPopup shows: a title, a message, an illustration (drawable resource id) and the
 * button's label. An empty buttonText makes the popup use its default label.
 */
package com.jaldezo.qris.sdk.internal.ui.scanner.viewdata

import androidx.annotation.DrawableRes

internal data class DialogPopUpViewData(
    val title: String,
    val message: String,
    @DrawableRes val image: Int,
    val buttonText: String
)
