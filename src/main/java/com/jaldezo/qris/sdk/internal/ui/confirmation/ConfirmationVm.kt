/*
 * Backs the confirmation screen: the breakdown (tip and discount rows, total), the balance against
 * the total, the payment itself with the user's PIN, the OTP a payment may need, and the lookup of
 * the paid transaction that the result screen shows. The extension files beside it (emit*,
 * request*) hold parts of this work.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.response.BenefitType
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.data.service.ConfirmationService
import com.jaldezo.qris.sdk.internal.data.service.PaymentMethodService
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.enums.TipType
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.helpers.uiJob
import com.jaldezo.qris.sdk.internal.shared.component.ApCard
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.toOtpSendErrorState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.toPaymentErrorState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.PaymentMethodState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.UIConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.VoucherValidationState
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Keeps the amounts from calculateTotalAmount and the payment list of the last payment, because
 * later calls read them: sendMessage pays with the stored transactionAmount, and sendOtp resends
 * lastPayments. Results go out on five flows, one for each kind of state. Network work runs inside
 * ioJob and emissions that only touch the UI run inside uiJob.
 */
class ConfirmationVm(val paymentMethodService: PaymentMethodService, confirmationService: ConfirmationService) : ApViewModel() {

    /**
     * getTransactionDetail and sendOtp make their backend calls through this.
     */
    val service = confirmationService

    /**
     * These three mutable flows are not private, unlike the two below, so code outside the class
     * can emit into them. The screen collects the read-only views.
     */
    val _paymentMethodSharedFlow = ApSharedFlow<PaymentMethodState>()
    val paymentMethodSharedFlow = _paymentMethodSharedFlow.asSharedFlow()

    val _transactionDetailViewState = ApSharedFlow<TransactionDetailHistoryState>()
    val transactionDetailViewState = _transactionDetailViewState.asSharedFlow()

    val _confirmationSharedFlow = ApSharedFlow<ConfirmationState>()
    val confirmationSharedFlow = _confirmationSharedFlow.asSharedFlow()

    private val _uiConfirmationSharedFlow = ApSharedFlow<UIConfirmationState>()
    val uiConfirmationSharedFlow = _uiConfirmationSharedFlow.asSharedFlow()

    private val _voucherSelectionFlow = ApSharedFlow<VoucherValidationState>()
    val voucherSelectionFlow = _voucherSelectionFlow.asSharedFlow()

    /** The amounts of the last calculateTotalAmount, which a payment sends. */
    private var transactionAmount = 0.0
    private var tipAmount = 0.0
    /**
     * This stays 0 until calculateTotalAmount runs, and pay uses it only when it is above 0.
     */
    private var totalAmount = 0.0

    /** What the last payment was paid with; an OTP that payment needs goes with the same. */
    private var lastPayments: List<Payments> = emptyList()

    /** A tip is paid from the balance: it must not be more than [balance]. */
    fun validateTipAmount(tipAmount: Double, balance: Double): Boolean {
        // A tip equal to the balance passes: a tip of 10,000 with a balance of 10,000 is valid.
        val valid = tipAmount <= balance
        // Besides returning false, a failing check also emits the message on the confirmation
        // flow.
        if (!valid) uiJob { _confirmationSharedFlow.emit(ConfirmationState.InsufficientBalanceToPayTip("Saldo tidak cukup untuk membayar tip")) }
        return valid
    }

    /**
     * PayQris sends inquiryId 0 and the transactionAmount stored by the last calculateTotalAmount,
     * so that calculation must come first. The tip comes from the action's category, or is 0
     * without one.
     */
    fun sendMessage(action: ConfirmationAction) {
        when (action) {
            is ConfirmationAction.PayQris -> ioJob {
                pay(
                    pin = action.pin,
                    transactionToken = action.transactionToken,
                    couponId = action.couponId,
                    inquiryId = 0,
                    transactionAmount = transactionAmount,
                    tipAmount = action.categoryTip?.amount ?: 0.0,
                    paymentMethod = action.paymentMethodEnum
                )
            }
        }
    }

    fun requestTransactionQris(
        pin: String,
        transactionToken: String,
        voucher: ApplyVoucherViewData?,
        inquiryId: Int,
        transactionAmount: Double,
        tipAmount: Double,
        currentSelectedPaymentMethod: PaymentMethodEnum?
    ) {
        ioJob {
            // The voucher's campaignId becomes the coupon id, and a missing method falls back to
            // BALANCE.
            pay(pin, transactionToken, voucher?.campaignId, inquiryId, transactionAmount, tipAmount, currentSelectedPaymentMethod ?: PaymentMethodEnum.BALANCE)
        }
    }

    private suspend fun pay(
        pin: String,
        transactionToken: String,
        couponId: String?,
        inquiryId: Int,
        transactionAmount: Double,
        tipAmount: Double,
        paymentMethod: PaymentMethodEnum
    ) {
        // Without a coupon, the promotions list is empty.
        val promotions = listOfNotNull(couponId?.let(::PromotionCouponCode))
        // Suppose the amount is 50,000 and the tip is 5,000. Before calculateTotalAmount (total
        // 0), this pays 55,000. After a calculation with a 10,000 discount, it pays the stored
        // 45,000.
        val payments = listOf(Payments(paymentMethod.name, totalAmount.takeIf { it > 0 } ?: (transactionAmount + tipAmount)))
        // This is stored before the call, so sendOtp reuses it whatever the payment's answer turns
        // out to be.
        lastPayments = payments
        networkCall {
            requestTransactionQrisResponse(promotions, payments, transactionAmount, tipAmount, pin, transactionToken)
        }.successResponse {
            // The same promotions and payments are passed on, so a state that asks for an OTP can
            // carry them forward.
            emitQrisTransactionState(it, transactionAmount, promotions, payments, tipAmount, transactionToken, inquiryId)
        }.failureResponse {
            emitPaymentError(it)
        }
    }

    /** The backend's refusal of a payment: a PIN error keeps the user here, others end on the result. */
    private suspend fun emitPaymentError(error: ErrorResult) {
        // toPaymentErrorState returns null only for an expired token, which goes to the detail
        // flow instead.
        error.toPaymentErrorState()?.let { _confirmationSharedFlow.emit(it) }
            ?: _transactionDetailViewState.emit(TransactionDetailHistoryState.TransactionTokenExpired)
    }

    /** With a voucher applied, a change to another source asks first, since the promo resets. */
    fun validateSelectedVoucher(isUserSelection: Boolean, selected: ApCard, previous: ApCard, voucher: ApplyVoucherViewData?) {
        uiJob {
            // The cards are compared by identity (!==). Picking the card already in use, or a
            // selection the user did not make, gives NoVoucherSelected.
            _voucherSelectionFlow.emit(
                if (voucher != null && isUserSelection && selected !== previous) VoucherValidationState.VoucherSelected(selected, previous)
                else VoucherValidationState.NoVoucherSelected(selected)
            )
        }
    }

    fun requestBalance(totalAmount: Double) {
        ioJob {
            // The total is passed along with the answer to emitBalanceState.
            networkCall { requestBalanceResponse() }
                .successResponse { emitBalanceState(it, totalAmount) }
                .failureResponse { emitBalanceError(it) }
        }
    }

    /** Only a discount coupon shows the discount row; cashback and points come after the payment. */
    fun validateDiscount(benefitType: BenefitType?) {
        // A null benefit type also hides the row.
        uiJob { _uiConfirmationSharedFlow.emit(UIConfirmationState.DiscountValidation(benefitType == BenefitType.DISCOUNT)) }
    }

    /** Total = amount + tip, less a discount coupon's value (never below zero). */
    fun calculateTotalAmount(transactionAmount: Double, tipAmount: Double, redemptionValue: Double, benefitType: BenefitType?) {
        this.transactionAmount = transactionAmount
        this.tipAmount = tipAmount
        val discount = if (benefitType == BenefitType.DISCOUNT) redemptionValue else 0.0
        // With amount 100,000, tip 5,000 and a 20,000 discount coupon, the total is 85,000. A
        // 150,000 coupon gives 0, not −45,000. A cashback coupon leaves the total at 105,000.
        totalAmount = (transactionAmount + tipAmount - discount).coerceAtLeast(0.0)
        uiJob { _uiConfirmationSharedFlow.emit(UIConfirmationState.CalculatedTotalAmount(totalAmount)) }
    }

    fun validateTip(tipType: TipType) {
        uiJob {
            // PERCENTAGE always shows its row. NONE gives TipValidationNominal(false), and any
            // other type gives TipValidationNominal(true).
            _uiConfirmationSharedFlow.emit(
                if (tipType == TipType.PERCENTAGE) UIConfirmationState.TipValidationPercentage(true)
                else UIConfirmationState.TipValidationNominal(tipType != TipType.NONE)
            )
        }
    }

    fun sendOtp(data: OtpResendRequestData, selectedVoucher: ApplyVoucherViewData?, transactionAmount: Double, tipAmount: Double) {
        ioJob {
            val promotions = listOfNotNull(selectedVoucher?.campaignId?.let(::PromotionCouponCode))
            // With no payment made yet, this uses the balance for amount plus tip, for example
            // 50,000 + 5,000 = 55,000.
            val payments = lastPayments.ifEmpty { listOf(Payments(PaymentMethodEnum.BALANCE.name, transactionAmount + tipAmount)) }
            // On success, the promotions and payments travel with the OTP response. On failure, a
            // detail code containing "LOCK" gives ErrorOtpLock and anything else gives
            // ErrorOtpGeneralError.
            networkCall { service.sendNewOtp(data) }
                .successResponse { _confirmationSharedFlow.emit(ConfirmationState.SendOtpSuccess(it, promotions, payments)) }
                .failureResponse { _confirmationSharedFlow.emit(it.toOtpSendErrorState()) }
        }
    }

    /** The transaction paid with this inquiry's token, by its status. */
    fun getTransactionDetail(transactionToken: String) {
        ioJob {
            networkCall { service.getTransactionDetail(transactionToken) }
                .successResponse { page ->
                    val detail = page.content.firstOrNull()
                    if (detail == null) {
                        emitFailedTransactionDetail(ErrorResult("Transaksi tidak ditemukan"))
                        return@successResponse
                    }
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
                .failureResponse {
                    // Only the first detail's code is checked, and it must match
                    // "TransactionTokenExpired" exactly.
                    if (it.details?.firstOrNull()?.code == "TransactionTokenExpired") {
                        _transactionDetailViewState.emit(TransactionDetailHistoryState.TransactionTokenExpired)
                    } else {
                        emitFailedTransactionDetail(it)
                    }
                }
        }
    }
}
