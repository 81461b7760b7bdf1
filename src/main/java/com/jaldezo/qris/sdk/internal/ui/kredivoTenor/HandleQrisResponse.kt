/*
 * Turns a QRIS transaction response into UI state. It emits an OTP request or a success carrying
 * the pay-later web URL to the confirmation shared flow, and otherwise emits a failed transaction
 * to the transaction-detail view state. The branches are checked in order, so an OTP requirement
 * wins even when a URL is present.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.response.QrisTransactionResponse
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState

internal suspend fun KredivoTenorVm.handleQrisResponse(
    response: QrisTransactionResponse,
    transactionAmount: Double,
    tipAmount: Double,
    payments: List<Payments>,
    promotions: List<PromotionCouponCode>,
    transactionToken: String,
    inquiryId: Int
) {
    val deeplink = response.paylaterWebUrl

    when {

        // Only an explicit true triggers OTP, and a null needOtp falls through to the later
        // branches. The amount is truncated to Int, so 25000.9 becomes 25000, and missing OTP data
        // defaults to an id of 0 and an empty phone number.
        response.needOtp == true -> {
            _confirmationSharedFlow.emit(
                ConfirmationState.TransactionNeedOTP(
                    transactionToken = transactionToken,
                    tipAmount = tipAmount,
                    promotions = promotions,
                    transactionAmount = transactionAmount.toInt(),
                    payments = payments,
                    inquiryId = inquiryId,
                    otpId = response.otp?.otpId ?: 0,
                    phoneNumber = response.otp?.phoneNumber ?: "",
                    status = response.status ?: ""
                )
            )
        }

        // A VOID status or a missing URL falls to the failed branch. That branch reports the
        // response id, the status and the amount as a raw string, such as 25000.0 for 25000, with
        // every other field empty.
        response.status != "VOID" && deeplink != null -> _confirmationSharedFlow.emit(
            ConfirmationState.QrisKredivoTransactionSuccess(deeplink)
        )

        else -> _transactionDetailViewState.emit(
            TransactionDetailHistoryState.FailedTransaction(
                transactionId = response.id.toString(),
                status = response.status ?: "",
                amount = transactionAmount.toString(),
                transactionHistoryResult = TransactionHistoryResult(
                    id = "",
                    datetime = "",
                    status = response.status ?: "",
                    transactionNumber = "",
                    reconcileCode = "",
                    merchantName = "",
                    merchantCity = "",
                    discountAmount = "",
                    farePrice = "",
                    amount = "",
                    mdr = "",
                )
            )
        )
    }
}
