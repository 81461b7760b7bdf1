package com.jaldezo.qris.sdk.internal.data.models.request

/** A coupon applied to a payment. */
data class PromotionCouponCode(val couponId: String)
