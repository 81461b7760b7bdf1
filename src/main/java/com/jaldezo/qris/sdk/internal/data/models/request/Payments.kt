package com.jaldezo.qris.sdk.internal.data.models.request

/** One source of funds of a payment (a PaymentMethodEnum name) and, for paylater, the chosen tenure. */
data class Payments(
    val paymentMethod: String,
    val amount: Double,
    val tenure: String? = null
)
