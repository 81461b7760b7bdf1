package com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewstate

import com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewdata.PaymentMethodViewData

/** One source's card once its detail came back, or the placeholder card when it did not. */
sealed class PaymentMethodCardState {
    data class GetPaymentMethodSuccess(val data: PaymentMethodViewData) : PaymentMethodCardState()
    data class GetPaymentMethodFailed(val data: PaymentMethodViewData) : PaymentMethodCardState()
}
