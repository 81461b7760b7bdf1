package com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewstate

import com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewdata.PaymentMethodUrlViewData

/** The sources of funds for an amount: each one's detail url, or why the list did not come. */
sealed class PaymentMethodListState {
    data class FetchSuccess(val urls: List<PaymentMethodUrlViewData>, val totalAmount: Double) : PaymentMethodListState()
    object FetchServerFailed : PaymentMethodListState()
    object FetchConnectionFailed : PaymentMethodListState()
}
