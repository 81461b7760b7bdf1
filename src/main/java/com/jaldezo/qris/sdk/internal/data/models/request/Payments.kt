package com.jaldezo.qris.sdk.internal.data.models.request

import java.io.Serializable

/** One source of funds of a payment (a PaymentMethodEnum name) and, for paylater, the chosen tenure. */
data class Payments(
    val paymentMethod: String,
    val amount: Double,
    val tenure: String? = null
) : Serializable
