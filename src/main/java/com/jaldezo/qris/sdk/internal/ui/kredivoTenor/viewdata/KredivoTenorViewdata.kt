package com.jaldezo.qris.sdk.internal.ui.kredivoTenor.viewdata

import com.jaldezo.qris.sdk.internal.data.models.response.TenorResponse
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter

/**
 * One instalment plan as the tenor screen shows it: its tenure (the months), the monthly
 * instalment, and the loan's parts (amount, service fee, interest, admin fee) with their texts.
 */
data class KredivoTenorViewdata(
    val tenure: String,
    val installmentAmountFormatted: String,
    val baseAmountFormatted: String,
    val serviceFee: Double,
    val serviceFeeFormatted: String,
    val interestAmount: Double,
    val interestAmountFormatted: String,
    val mdrAmount: Double,
    val mdrAmountFormatted: String
) {
    companion object {
        /** The plan the backend gave; a text it left empty is formatted from its amount. */
        fun fromTenorResponse(resp: TenorResponse) = KredivoTenorViewdata(
            tenure = resp.tenure,
            installmentAmountFormatted = resp.installmentAmountFormatted.ifEmpty { PriceFormatter.formatIdr(resp.installmentAmount) },
            baseAmountFormatted = resp.baseAmountFormatted.ifEmpty { PriceFormatter.formatIdr(resp.baseAmount) },
            serviceFee = resp.serviceFee,
            serviceFeeFormatted = resp.serviceFeeFormatted.ifEmpty { PriceFormatter.formatIdr(resp.serviceFee) },
            interestAmount = resp.interestAmount,
            interestAmountFormatted = resp.interestAmountFormatted.ifEmpty { PriceFormatter.formatIdr(resp.interestAmount) },
            mdrAmount = resp.mdrAmount,
            mdrAmountFormatted = resp.mdrAmountFormatted.ifEmpty { PriceFormatter.formatIdr(resp.mdrAmount) }
        )
    }
}
