package com.jaldezo.qris.sdk.internal.data.models.request

/** A QRIS payment: tip and amount, the sources that pay it, the coupons applied and the user's PIN. */
data class QrisTransactionRequest(
    val amounttips: Long,
    val totalamount: Long,
    val payments: List<Payments>?,
    val promotions: List<PromotionCouponCode>?,
    val pin: String
)
