/*
 * Loads the sources of funds of an inquiry for an amount and publishes them, as
 * PaymentMethodListState, on listOfPaymentMethodsFlow. Only the sources the SDK can pay with
 * (PaymentMethodEnum) are kept, the one in use first; a backend error gives FetchServerFailed and
 * no connection FetchConnectionFailed.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.component

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.service.PaymentMethodService
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewdata.PaymentMethodUrlViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewstate.PaymentMethodListState
import java.io.IOException
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class PaymentMethodVm(private val service: PaymentMethodService) : ApViewModel() {

    private val _listOfPaymentMethodsFlow = ApSharedFlow<PaymentMethodListState>()
    val listOfPaymentMethodsFlow: SharedFlow<PaymentMethodListState> = _listOfPaymentMethodsFlow.asSharedFlow()

    fun getListOfPaymentMethods(selectedPaymentMethod: PaymentMethodEnum, amount: Double, fundInquiryId: Int) {
        ioJob {
            val result = try {
                // A connection failure thrown as IOException becomes FetchConnectionFailed and
                // ends the job before the success or failure handling.
                networkCall(false) { service.getPaymentMethodList(amount, fundInquiryId) }
            } catch (e: IOException) {
                _listOfPaymentMethodsFlow.emit(PaymentMethodListState.FetchConnectionFailed)
                return@ioJob
            }
            // mapNotNull drops any backend code that is not exactly a PaymentMethodEnum name.
            result.successResponse { response ->
                val urls = response.paymentMethods
                    .mapNotNull { item ->
                        PaymentMethodEnum.values().firstOrNull { it.name == item.code }?.let { method ->
                            PaymentMethodUrlViewData(method.name, item.url, PaymentMethod.forKey(method.name).logo())
                        }
                    }
                    .sortedByDescending { it.name == selectedPaymentMethod.name }
                // The amount is sent back, so each card asks for its detail with the same total.
                _listOfPaymentMethodsFlow.emit(PaymentMethodListState.FetchSuccess(urls, amount))
            }.failureResponse {
                // Any failure answer from the backend, whatever its detail, gives
                // FetchServerFailed.
                _listOfPaymentMethodsFlow.emit(PaymentMethodListState.FetchServerFailed)
            }
        }
    }
}
