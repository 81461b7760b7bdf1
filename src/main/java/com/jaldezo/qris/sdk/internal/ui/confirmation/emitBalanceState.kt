/*
 * Turns a balance response into a sufficient or insufficient state, both carrying the raw balance.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.data.models.response.BalanceResponse
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.PaymentMethodState

suspend fun ConfirmationVm.emitBalanceState(response: BalanceResponse, totalAmount: Double){
    // Equality counts as sufficient: a total of 50000 against a balance of 50000 emits
    // BalanceSuccessSufficient.
    if (totalAmount <= response.balance)
        _paymentMethodSharedFlow.emit(
            PaymentMethodState.BalanceSuccessSufficient(
                response.balance
            )
        )
    else
        _paymentMethodSharedFlow.emit(
            PaymentMethodState.BalanceSuccessNotSufficient(
                response.balance
            )
        )
}
