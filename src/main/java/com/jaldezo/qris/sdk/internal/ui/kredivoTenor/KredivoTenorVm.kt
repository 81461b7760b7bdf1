/*
 * Backs the paylater tenor screen (and the partner's page after it): the partner's instalment
 * plans for the amount, the payment with the chosen tenure after the PIN, the OTP that payment
 * may need, and the lookup of the paid transaction. The extension files beside it (RequestQris,
 * HandleQrisResponse, FetchTransactionDetail, HandleTransactionDetailPage,
 * EmitVoidTransactionDetail) hold parts of this work.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.response.BenefitType
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.data.service.KredivoService
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.helpers.PinError
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.helpers.toPinError
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.toOtpSendErrorState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.toPaymentErrorState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState
import com.jaldezo.qris.sdk.internal.ui.kredivoTenor.viewdata.KredivoTenorViewdata
import com.jaldezo.qris.sdk.internal.ui.kredivoTenor.viewstate.KredivoTenorState
import java.io.IOException
import kotlinx.coroutines.flow.asSharedFlow

internal class KredivoTenorVm(val kredivoService: KredivoService) : ApViewModel() {

    val _transactionDetailViewState = ApSharedFlow<TransactionDetailHistoryState>()
    val transactionDetailViewState = _transactionDetailViewState.asSharedFlow()

    val _confirmationSharedFlow = ApSharedFlow<ConfirmationState>()
    val confirmationSharedFlow = _confirmationSharedFlow.asSharedFlow()

    private val _kredivoTenorViewState = ApSharedFlow<KredivoTenorState>()
    val kredivoTenorViewState = _kredivoTenorViewState.asSharedFlow()

    /** What the last payment was paid with; an OTP that payment needs goes with the same. */
    private var lastPayments: List<Payments> = emptyList()

    /**
     * The partner's (creditCode) instalment plans for amount (whole rupiah) of the item, in the
     * domain of orderType. No plan at all counts as a failure: there is nothing to choose.
     */
    fun getTenor(creditCode: String, amount: Long, orderType: String, itemName: String, itemCode: String) {
        ioJob {
            val result = try {
                networkCall(false) { kredivoService.fetchTenor(creditCode, amount, orderType, itemName, itemCode) }
            } catch (e: IOException) {
                _kredivoTenorViewState.emit(KredivoTenorState.TenorConnectionError)
                return@ioJob
            }
            result.successResponse { tenors ->
                _kredivoTenorViewState.emit(
                    if (tenors.isEmpty()) KredivoTenorState.TenorFailed
                    else KredivoTenorState.TenorSuccess(tenors.map(KredivoTenorViewdata::fromTenorResponse))
                )
            }.failureResponse {
                _kredivoTenorViewState.emit(KredivoTenorState.TenorFailed)
            }
        }
    }

    /**
     * Pays with the PIN: the bill (less a discount voucher) from method with the tenure, the tip
     * from the balance. The answer comes on confirmationSharedFlow (the partner's page, an OTP,
     * a PIN error) or, for a payment that did not go through, on transactionDetailViewState.
     */
    fun requestTransactionQris(
        pin: String,
        transactionToken: String,
        selectedVoucher: ApplyVoucherViewData?,
        inquiryId: Int,
        transactionAmount: Double,
        tipAmount: Double,
        method: PaymentMethodEnum,
        tenure: String
    ) {
        ioJob {
            val promotions = listOfNotNull(selectedVoucher?.campaignId?.let(::PromotionCouponCode))
            val payments = paymentsOf(selectedVoucher, transactionAmount, tipAmount, method, tenure)
            lastPayments = payments
            networkCall {
                requestQris(transactionAmount, tipAmount, payments, promotions, pin, transactionToken)
            }.successResponse {
                handleQrisResponse(it, transactionAmount, tipAmount, payments, promotions, transactionToken, inquiryId)
            }.failureResponse {
                emitPaymentError(it)
            }
        }
    }

    /** The tip is paid from the balance (the confirmation says so), the rest from method. */
    private fun paymentsOf(
        voucher: ApplyVoucherViewData?,
        transactionAmount: Double,
        tipAmount: Double,
        method: PaymentMethodEnum,
        tenure: String
    ): List<Payments> {
        val discount = if (voucher?.benefitType == BenefitType.DISCOUNT) voucher.redemptionValue ?: 0.0 else 0.0
        return listOfNotNull(
            Payments(method.name, (transactionAmount - discount).coerceAtLeast(0.0), tenure),
            tipAmount.takeIf { it > 0 }?.let { Payments(PaymentMethodEnum.BALANCE.name, it) }
        )
    }

    /** The backend's refusal of a payment: a PIN error keeps the user here, others end on the result. */
    private suspend fun emitPaymentError(error: ErrorResult) {
        error.toPaymentErrorState()?.let { _confirmationSharedFlow.emit(it) }
            ?: _transactionDetailViewState.emit(TransactionDetailHistoryState.TransactionTokenExpired)
    }

    /** Sends the OTP of the payment just made (the same sources and tenure) by data's mechanism. */
    fun sendOtp(
        data: OtpResendRequestData,
        selectedVoucher: ApplyVoucherViewData?,
        transactionAmount: Double,
        tipAmount: Double,
        method: PaymentMethodEnum,
        tenure: String
    ) {
        ioJob {
            val promotions = listOfNotNull(selectedVoucher?.campaignId?.let(::PromotionCouponCode))
            val payments = lastPayments.ifEmpty { paymentsOf(selectedVoucher, transactionAmount, tipAmount, method, tenure) }
            networkCall { kredivoService.sendNewOtp(data) }
                .successResponse { _confirmationSharedFlow.emit(ConfirmationState.SendOtpSuccess(it, promotions, payments)) }
                .failureResponse { _confirmationSharedFlow.emit(it.toOtpSendErrorState()) }
        }
    }

    /** The transaction paid with this inquiry's token, by its status; none at all reads as void. */
    fun getTransactionDetail(transactionToken: String) {
        ioJob {
            networkCall { fetchTransactionDetail(transactionToken) }
                .successResponse { page ->
                    if (page.content.isEmpty()) emitVoidTransactionDetail() else handleTransactionDetailPage(page)
                }
                .failureResponse {
                    if (it.toPinError() == PinError.TokenExpired) {
                        _transactionDetailViewState.emit(TransactionDetailHistoryState.TransactionTokenExpired)
                    } else {
                        emitVoidTransactionDetail()
                    }
                }
        }
    }

    /** Emits the transaction by its status: pending or processing, void (failed), else paid. */
    suspend fun validateTransactionDetail(detail: TransactionDetailContentResponse) {
        val result = detail.toTransactionHistoryResult()
        _transactionDetailViewState.emit(
            when (detail.status) {
                TransactionDetailContentResponse.Status.PENDING, TransactionDetailContentResponse.Status.PROCESSING ->
                    TransactionDetailHistoryState.PendingTransaction(result.id, result.status, detail.datetime, result.amount, result)
                TransactionDetailContentResponse.Status.VOID ->
                    TransactionDetailHistoryState.FailedTransaction(result.id, result.status, result.amount, result)
                else -> TransactionDetailHistoryState.SuccessTransaction(result.id, result.status, detail.datetime, result.amount, result)
            }
        )
    }
}
