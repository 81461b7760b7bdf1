package com.jaldezo.qris.sdk.internal.data.models.response

/** One coupon of the wallet, as the coupon inquiry lists it. */
data class VoucherResponse(
    val campaignId: String,
    val campaignCode: String? = null,
    val title: String? = null,
    val description: String? = null,
    val benefitType: BenefitType? = null,
    val redemptionValue: Double = 0.0,
    val expiredAt: String? = null,
    val eligible: Boolean = true
)
