package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto

import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import java.io.Serializable

/** The payment an OTP verifies: its amounts, sources of funds and coupons. */
data class QrTransactionNewOtpRequest(
    val tipAmount: Double,
    val transactionAmount: Double,
    val payments: List<Payments>?,
    val promotions: List<PromotionCouponCode>?
) : Serializable
