/*
 * Lists what the amount screen's view model reports: a tier's limit exceeded, an accepted amount
 * with or without a percentage tip, an accepted typed tip, or the values restored on entry.
 */
package com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate

/** The typed amount and tip; actionState true keeps Continue disabled. */
sealed class PaymentAmountState {
    object LimitAmountExceedForClassic : PaymentAmountState()
    object LimitAmountExceedForPreferred : PaymentAmountState()
    data class WithinNominalLimitWithPercentageTipAmount(val actionState: Boolean, val amount: Double, val tipAmount: Double) : PaymentAmountState()
    data class WithinNominalLimitAmount(val actionState: Boolean, val amount: Double) : PaymentAmountState()
    /**
     * Here amount holds the accepted tip, not the payment amount.
     */
    data class WithinTipLimitAmount(val actionState: Boolean, val amount: Double) : PaymentAmountState()
    /**
     * Unlike the other states, actionState comes last here.
     */
    data class RestoredAmount(val amount: Double, val tipAmount: Double, val actionState: Boolean) : PaymentAmountState()
}
