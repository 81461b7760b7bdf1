/*
 * Backs the customer-presented QR payment screen. Each public method starts its own coroutine:
 * network work runs through ioJob and networkCall, and the bitmap check runs through uiJob.
 * Results are published as view states on three shared flows. generateQrSharedFlow carries both
 * the QR bitmap outcome and the transaction-detail outcome, so its collector must tell them apart
 * by state type. The methods share no state and need no set call order.
 */
package com.jaldezo.qris.sdk.internal.ui.cpm

import android.graphics.Bitmap
import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.service.CpmService
import com.jaldezo.qris.sdk.internal.data.service.PaymentMethodService
import com.jaldezo.qris.sdk.internal.data.service.TransactionDetailService
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.helpers.uiJob
import com.jaldezo.qris.sdk.internal.ui.cpm.viewstate.QrisCpmBalanceViewState
import com.jaldezo.qris.sdk.internal.ui.cpm.viewstate.QrisCpmCheckStatusViewState
import com.jaldezo.qris.sdk.internal.ui.cpm.viewstate.QrisCpmViewState
import kotlinx.coroutines.flow.asSharedFlow

class QrisCpmVm internal constructor(
    private val paymentMethodService: PaymentMethodService,
    private val cpmService: CpmService,
    private val transactionDetailService: TransactionDetailService
) : ApViewModel() {

    /**
     * Written by both validateBitmap and getDetailTransaction. On either failure it receives
     * GenerateFailed, so a failed detail fetch looks the same as a missing bitmap.
     */
    private val _generateQrSharedFlow = ApSharedFlow<QrisCpmViewState>()
    val generateQrSharedFlow = _generateQrSharedFlow.asSharedFlow()

    private val _paymentMethodSharedFlow = ApSharedFlow<QrisCpmBalanceViewState>()
    val paymentMethodSharedFlow = _paymentMethodSharedFlow.asSharedFlow()

    private val _checkStatusSharedFlow = ApSharedFlow<QrisCpmCheckStatusViewState>()
    val checkStatusSharedFlow = _checkStatusSharedFlow.asSharedFlow()

    /**
     * Emits CheckStatusSuccess or CheckStatusError on checkStatusSharedFlow. A null status is
     * turned into an empty string by orEmpty.
     */
    fun checkStatus(id: Long) {
        ioJob {
            // This is the only call that passes showLoading = false. The other two calls use
            // networkCall's default.
            val result = networkCall(
                showLoading = false
            ) { cpmService.checkStatus(id) }

            result.successResponse {
                _checkStatusSharedFlow.emit(
                    QrisCpmCheckStatusViewState.CheckStatusSuccess(
                        status = it.status.orEmpty(),
                        transactionId = it.transactionId
                    )
                )
            }.failureResponse {
                _checkStatusSharedFlow.emit(
                    QrisCpmCheckStatusViewState.CheckStatusError(message = it.message)
                )
            }
        }
    }

    fun getDetailTransaction(transactionId: String) {
        ioJob {
            val result = networkCall {
                transactionDetailService.getTransactionDetail(transactionId)
            }
            // On success, builds a TransactionHistoryResult and emits GetDetailSuccess. The
            // amount, id and status are converted with toString and get no "-" fallback.
            result.successResponse { result ->
                val amount = result.amount.toString()
                val id = result.id.toString()
                val status = result.status.toString()
                val datetime = result.datetime
                // Each extra field is looked up by key in detailAdditionalData. If a key appears
                // twice, the first entry wins. If a key is absent, the value becomes "-". For
                // example, a list without "farePrice" gives farePrice = "-".
                val transactionNumber = result.detailAdditionalData.firstOrNull { it.key == "transactionNumber" }?.value
                    ?: "-"
                val reconcileCode = result.detailAdditionalData.firstOrNull { it.key == "reconcileCode" }?.value ?: "-"
                val merchantName = result.detailAdditionalData.firstOrNull { it.key == "merchantName" }?.value ?: "-"
                val merchantCity = result.detailAdditionalData.firstOrNull { it.key == "merchantCity" }?.value ?: "-"
                val discountAmount = result.detailAdditionalData.firstOrNull { it.key == "discountAmount" }?.value
                    ?: "-"
                val farePrice = result.detailAdditionalData.firstOrNull { it.key == "farePrice" }?.value ?: "-"
                val refMerchantId = result.detailAdditionalData.firstOrNull { it.key == "refMerchantId" }?.value ?: "-"
                // The arguments are passed by position, so their order must match the parameter
                // order of TransactionHistoryResult's constructor.
                val item = TransactionHistoryResult(
                    id,
                    datetime,
                    status,
                    transactionNumber,
                    reconcileCode,
                    merchantName,
                    merchantCity,
                    discountAmount,
                    farePrice,
                    amount,
                    refMerchantId
                )

                _generateQrSharedFlow.emit(
                    QrisCpmViewState.GetDetailSuccess(id, status, amount, datetime, item)
                )
            }.failureResponse {
                _generateQrSharedFlow.emit(QrisCpmViewState.GenerateFailed)
            }
        }
    }

    /**
     * Fetches the balance and emits either BalanceSuccess or BalanceError on
     * paymentMethodSharedFlow.
     */
    fun requestBalance() {
        ioJob {
            val result = networkCall {
                paymentMethodService.getBalance()
            }
            result.successResponse {
                _paymentMethodSharedFlow.emit(
                    QrisCpmBalanceViewState.BalanceSuccess(
                        balance = it.balance
                    )
                )
            }.failureResponse {
                _paymentMethodSharedFlow.emit(
                    QrisCpmBalanceViewState.BalanceError(message = it.message)
                )
            }
        }
    }

    /**
     * Makes no network call. A non-null bitmap is emitted as GenerateSucceeded, and null is
     * emitted as GenerateFailed, both on generateQrSharedFlow.
     */
    fun validateBitmap(bitmap: Bitmap?) {
        uiJob {
            if (bitmap != null) {
                _generateQrSharedFlow.emit(QrisCpmViewState.GenerateSucceeded(bitmap))
            } else {
                _generateQrSharedFlow.emit(QrisCpmViewState.GenerateFailed)
            }
        }
    }
}
