package com.jaldezo.qris.sdk.internal.data.models.response

/** One source of funds: what it has available and whether that covers the amount asked. */
data class PaymentMethodDetailResponse(
    val code: String,
    val name: String,
    val availableAmount: Double = 0.0,
    val sufficient: Boolean = false,
    val message: String? = null
)
