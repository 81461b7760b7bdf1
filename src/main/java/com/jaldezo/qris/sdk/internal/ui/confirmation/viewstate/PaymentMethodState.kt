package com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate

/** The balance and whether it covers the total. */
sealed class PaymentMethodState {
    data class BalanceSuccessSufficient(val amount: Double) : PaymentMethodState()
    data class BalanceSuccessNotSufficient(val amount: Double) : PaymentMethodState()
    class BalanceError(msgValue: String) : PaymentMethodState() {
        val message: String = msgValue
    }
}
