package com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewdata

import androidx.annotation.DrawableRes

/**
 * One source of funds of the list, before its detail is loaded: name is its PaymentMethodEnum
 * name, url the path of its detail, icon its logo.
 */
data class PaymentMethodUrlViewData(
    val name: String,
    val url: String?,
    @DrawableRes val icon: Int
)
