/*
 * Fetches one transaction's detail on a background job and turns the response into screen-ready
 * view data, published as a state on a shared flow. getTransactionQrDetail is the only entry
 * point. Its result reaches the UI only through transactionDetailSharedFlow, so a screen collects that
 * flow and then calls the method. Each finished call emits one pending, success or failed state.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.service.TransactionDetailService
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.jaldezo.qris.sdk.internal.helpers.TransactionDetailStatusColor
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionHeaderViewData
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionListViewData
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionPaymentMethodListViewData
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewstate.TransactionDetailState
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The service is the only data source. Each call to getTransactionQrDetail issues a fresh request
 * with nothing cached between calls.
 */
internal class TransactionDetailVm(val service: TransactionDetailService) : ApViewModel() {

    /**
     * Mutable side kept private so only this class can emit, while observers get the read-only
     * view below.
     */
    private val _transactionDetailSharedFlow = ApSharedFlow<TransactionDetailState>()
    val transactionDetailSharedFlow = _transactionDetailSharedFlow.asSharedFlow()

    /**
     * Builds a header, a detail list and a payment-method list from a single response, then picks
     * the state from the status.
     */
    fun getTransactionQrDetail(transactionId: String) {
        ioJob {
            networkCall { service.getTransactionDetail(transactionId) }
                .successResponse { transactionDetailContentResponse ->
                    if (transactionDetailContentResponse.detailAdditionalData.isNotEmpty() &&
                        transactionDetailContentResponse.status != TransactionDetailContentResponse.Status.VOID) {
                        // The badge color is looked up by the status enum constant's name, so
                        // PENDING is looked up with the key "PENDING".
                        val paymentDetailHeader = TransactionHeaderViewData(
                            title = transactionDetailContentResponse.title,
                            datetime = transactionDetailContentResponse.datetime,
                            amount = transactionDetailContentResponse.amount,
                            amountFormatted = transactionDetailContentResponse.amountFormatted,
                            statusTitle = transactionDetailContentResponse.statusTitle,
                            statusColor = TransactionDetailStatusColor.forKey(transactionDetailContentResponse.status.name).defaultBadgeColor()
                        )

                        // Builds one row per additional-data entry in response order, carrying the
                        // copyable flag through unchanged.
                        val listData = transactionDetailContentResponse.detailAdditionalData.map {
                            TransactionListViewData(
                                label = it.label,
                                value = it.value,
                                key = it.key,
                                isCopyable = it.copyable
                            )
                        }

                        // valueOf needs each type string to match a PaymentMethod constant name
                        // exactly, or it throws IllegalArgumentException. An empty paymentMethods
                        // list simply gives an empty list.
                        val listPaymentMethod = transactionDetailContentResponse.paymentMethods.map {
                            TransactionPaymentMethodListViewData(
                                type = PaymentMethod.valueOf(it.type),
                                label = it.title,
                                amount = it.amount
                            )
                        }

                        // VOID was already sent to the failed branch, so every other status except
                        // PENDING is shown as success.
                        when (transactionDetailContentResponse.status) {
                            TransactionDetailContentResponse.Status.PENDING -> {
                                _transactionDetailSharedFlow.emit(TransactionDetailState.TransactionDetailPending(paymentDetailHeader, listData, listPaymentMethod))
                            }
                            else -> {
                                _transactionDetailSharedFlow.emit(TransactionDetailState.TransactionDetailSuccess(paymentDetailHeader, listData, listPaymentMethod))
                            }
                        }
                    } else {
                        // No detail data or a voided transaction is shown as failed
                        _transactionDetailSharedFlow.emit(TransactionDetailState.TransactionDetailFailed)
                    }
                }
                .failureResponse {
                    // A request failure emits the same failed state as empty or voided data, so
                    // observers cannot tell these cases apart.
                    _transactionDetailSharedFlow.emit(TransactionDetailState.TransactionDetailFailed)
                }
        }
    }
}
