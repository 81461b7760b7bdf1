/*
 * Loads the detail of one payment method for the confirmation card and publishes the result as a
 * state on a shared flow. A call to getPaymentMethod asks the service for the detail inside ioJob
 * and networkCall. A successful response is mapped into view data tagged with the selected
 * category. A failure instead emits a placeholder card built only from the caller's own arguments.
 * The UI learns of either outcome only by collecting getPaymentMethodSharedFlow.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.component

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.service.PaymentMethodService
import com.jaldezo.qris.sdk.internal.enums.CardMode
import com.jaldezo.qris.sdk.internal.enums.CardTrailing
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewdata.PaymentMethodViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewstate.PaymentMethodCardState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class PaymentMethodCardVm(
    private val paymentMethodService: PaymentMethodService
) : ApViewModel() {
    /**
     * Only this view model can emit, because the mutable flow stays private.
     */
    private val _getPaymentMethodSharedFlow = ApSharedFlow<PaymentMethodCardState>()
    /**
     * This read-only view is what observers collect for success or failure states.
     */
    val getPaymentMethodSharedFlow: SharedFlow<PaymentMethodCardState> = _getPaymentMethodSharedFlow.asSharedFlow()

    /**
     * The service receives only amount and path. The category is used in both outcomes, while
     * paymentMethodName appears only in the failure card.
     */
    fun getPaymentMethod(
        selectedPaymentMethodCategory: PaymentMethodEnum,
        paymentMethodName: String,
        path: String,
        amount: Double
    ) {
        ioJob {
            networkCall(false) {
                paymentMethodService.getPaymentMethodDetail(amount, path)
            }.successResponse { result ->
                _getPaymentMethodSharedFlow.emit(
                    PaymentMethodCardState.GetPaymentMethodSuccess(PaymentMethodViewData.fromPaymentMethodResponse(result, selectedPaymentMethodCategory))
                )
            }.failureResponse {
                // Fallback card shown when the payment method detail could not be loaded
                _getPaymentMethodSharedFlow.emit(
                    PaymentMethodCardState.GetPaymentMethodFailed(PaymentMethodViewData(
                        selectedPaymentMethodCategory.name,
                        selectedPaymentMethodCategory.name,
                        "",
                        paymentMethodName,
                        "",
                        "Gagal Memuat",
                        PaymentMethodViewData.Button(text = "", button = CardTrailing.BUTTON, url = ""),
                        true,
                        false,
                        false,
                        false,
                        CardMode.DOUBLE
                    ))
                )
            }
        }
    }
}
