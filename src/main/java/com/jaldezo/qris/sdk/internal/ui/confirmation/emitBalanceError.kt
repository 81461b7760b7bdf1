/*
 * Forwards a failed balance lookup's message to the payment-method flow as BalanceError.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.PaymentMethodState

suspend fun ConfirmationVm.emitBalanceError(result: ErrorResult){
    _paymentMethodSharedFlow.emit(
        PaymentMethodState.BalanceError(
            result.message
        )
    )
}
