package com.jaldezo.qris.sdk.internal.data.models.request

import java.io.Serializable

/** A coupon applied to a payment. */
data class PromotionCouponCode(val couponId: String) : Serializable
