/*
 * Turns a QRIS transaction response into a confirmation state. An OTP challenge carries the
 * original payment inputs so the payment can be resubmitted. Otherwise a success state is emitted.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.data.models.request.Payments as Payment
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode as Promotion
import com.jaldezo.qris.sdk.internal.data.models.response.QrisTransactionResponse
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState

suspend fun ConfirmationVm.emitQrisTransactionState(
    response: QrisTransactionResponse,
    transactionAmount: Double,
    promotions: List<Promotion>,
    payments: List<Payment>,
    tipAmount: Double,
    transactiontoken: String,
    inquiryid: Int
){

    // A null needOtp counts as false and leads to the success branch.
    if (response.needOtp == true)
        // transactionAmount is truncated by toInt, so 10000.9 becomes 10000. otpId takes the OTP
        // id, defaulting to 0. The caller's inquiryid becomes inquiryId.
        _confirmationSharedFlow.emit(
            ConfirmationState.TransactionNeedOTP(
                tipAmount = tipAmount,
                transactionAmount = transactionAmount.toInt(),
                payments = payments,
                promotions = promotions,
                transactionToken = transactiontoken,
                otpId = response.otp?.otpId ?: 0,
                phoneNumber = response.otp?.phoneNumber ?: "",
                inquiryId = inquiryid,
                status = response.status ?: ""
            )
        )
    else {
        // payment is always reported as BALANCE. A missing id becomes 0 and a missing status
        // becomes empty.
        _confirmationSharedFlow.emit(
            ConfirmationState.QrisTransactionSuccess(
                status = response.status ?: "",
                payment = "BALANCE",
                transactionId = response.id ?: 0,
                isOtp = false
            )
        )
    }
}
