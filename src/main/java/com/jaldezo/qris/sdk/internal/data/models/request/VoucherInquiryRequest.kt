package com.jaldezo.qris.sdk.internal.data.models.request

import com.jaldezo.qris.sdk.internal.enums.PaymentMethod

/** One page of the wallet's coupons, eligible or not for this merchant, amount and payment method. */
data class VoucherInquiryRequest(
    val page: Int,
    val size: Int,
    val merchantId: String,
    val nns: String,
    val totalPrice: Int,
    val inquiryType: InquiryType,
    val paymentMethod: PaymentMethod
)
