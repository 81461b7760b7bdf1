package com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate

/** The QR's tip rule: fixed, a percentage of the amount, typed by the user, or none. */
sealed class PaymentTipState {
    data class WithFixedTipAmount(val amount: Double) : PaymentTipState()
    data class WithPercentageTipAmount(val percentage: Double) : PaymentTipState()
    object WithTipAmount : PaymentTipState()
    object WithoutTipAmount : PaymentTipState()
}
