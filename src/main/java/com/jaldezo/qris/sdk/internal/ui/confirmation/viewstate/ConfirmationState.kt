package com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate

import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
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
