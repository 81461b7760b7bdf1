package com.jaldezo.qris.sdk.internal.data.models.request

import com.jaldezo.qris.sdk.internal.enums.PaymentMethod

/** Turns a promo code into a coupon of the wallet, for this merchant and amount. */
data class RedeemVoucherCodeRequest(
    val campaignCode: String,
    val totalTransaction: Double,
    val paymentMethod: PaymentMethod,
    val merchantId: String,
    val nns: String
)
