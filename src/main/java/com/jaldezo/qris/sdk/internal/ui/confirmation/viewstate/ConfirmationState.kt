package com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate

import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.helpers.PinError
import com.jaldezo.qris.sdk.internal.helpers.toPinError
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse

/** What a payment (or its OTP request) came to. */
sealed class ConfirmationState {
    data class TransactionNeedOTP(
        val transactionToken: String,
        val tipAmount: Double,
        val promotions: List<PromotionCouponCode>,
        val transactionAmount: Int,
        val payments: List<Payments>,
        val inquiryId: Int,
        val otpId: Int,
        val phoneNumber: String,
        val status: String
    ) : ConfirmationState()

    data class QrisTransactionSuccess(val status: String, val payment: String, val transactionId: Int, val isOtp: Boolean) : ConfirmationState()
    object QrisTransactionFailed : ConfirmationState()
    data class ErrorPinNotMatch(val message: String) : ConfirmationState()
    data class ErrorPinTemporaryLock(val message: String) : ConfirmationState()
    object ErrorPinPermanentLock : ConfirmationState()
    object ErrorOtpLock : ConfirmationState()
    object ErrorConfirmation : ConfirmationState()
    data class SendOtpSuccess(
        val response: OtpResendResponse,
        val promotions: List<PromotionCouponCode>?,
        val payments: List<Payments>
    ) : ConfirmationState()
    object ErrorOtpGeneralError : ConfirmationState()
    data class InsufficientBalanceToPayTip(val message: String) : ConfirmationState()
    data class QrisKredivoTransactionSuccess(val paylaterUrl: String) : ConfirmationState()
}

/**
 * The state of a payment the backend refused: a PIN error keeps the user on the screen, another
 * refusal ends on the result, no detail at all is a general error. Null for an expired transaction
 * token, which is a TransactionDetailHistoryState.
 */
fun ErrorResult.toPaymentErrorState(): ConfirmationState? = when (val pinError = toPinError()) {
    is PinError.NotMatch -> ConfirmationState.ErrorPinNotMatch(pinError.message)
    is PinError.TemporaryLock -> ConfirmationState.ErrorPinTemporaryLock(pinError.message)
    PinError.PermanentLock -> ConfirmationState.ErrorPinPermanentLock
    PinError.TokenExpired -> null
    null -> if (details.isNullOrEmpty()) ConfirmationState.ErrorConfirmation else ConfirmationState.QrisTransactionFailed
}

/** The state of an OTP the backend would not send: locked after too many, or another error. */
fun ErrorResult.toOtpSendErrorState(): ConfirmationState =
    if (details?.any { it.code?.contains("LOCK") == true } == true) ConfirmationState.ErrorOtpLock else ConfirmationState.ErrorOtpGeneralError
