/*
 * Built by AuthenticationService.verifyOtp from the typed code and a QrTransactionNewOtpRequest,
 * it lays the payment's fields flat beside the code in the body passed to AuthClient.verifyOtp.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto

import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode

/** The code the user typed and the payment (of QrTransactionNewOtpRequest) it verifies. */
data class OtpVerifyRequestData(
    val otpCode: String,
    val tipAmount: Double,
    val transactionAmount: Double,
    val payments: List<Payments>?,
    val promotions: List<PromotionCouponCode>?
) {
    /**
     * Takes each payment field from data as is, so the payments and promotions lists are shared
     * with data, not copied.
     */
    constructor(otpCode: String, data: QrTransactionNewOtpRequest) :
        this(otpCode, data.tipAmount, data.transactionAmount, data.payments, data.promotions)
}
