package com.jaldezo.qris.sdk.internal.data.models.response

/** One paylater instalment plan for an amount. */
data class TenorResponse(
    val tenure: String,
    val installmentAmount: Double = 0.0,
    val installmentAmountFormatted: String = "",
    val baseAmount: Double = 0.0,
    val baseAmountFormatted: String = "",
    val interestAmount: Double = 0.0,
    val interestAmountFormatted: String = "",
    val serviceFee: Double = 0.0,
    val serviceFeeFormatted: String = "",
    val mdrAmount: Double = 0.0,
    val mdrAmountFormatted: String = ""
)
