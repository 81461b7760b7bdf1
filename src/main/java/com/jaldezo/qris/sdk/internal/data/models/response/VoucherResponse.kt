package com.jaldezo.qris.sdk.internal.data.models.response

/**
 * One coupon of the wallet, as the coupon inquiry lists it: its benefit, the least bill it takes
 * (minimumTransaction), the payment methods it takes (PaymentMethod names) and, for a coupon that
 * cannot pay this bill, the backend's reason.
 */
data class VoucherResponse(
    val campaignId: String,
    val campaignCode: String? = null,
    val title: String? = null,
    val description: String? = null,
    val benefitType: BenefitType? = null,
    val redemptionValue: Double = 0.0,
    val expiredAt: String? = null,
    val eligible: Boolean = true,
    val minimumTransaction: Double? = null,
    val paymentMethods: List<String>? = null,
    val notEligibleReason: String? = null
)
