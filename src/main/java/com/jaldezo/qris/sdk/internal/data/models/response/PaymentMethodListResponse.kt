package com.jaldezo.qris.sdk.internal.data.models.response

/** The sources of funds of the wallet for an inquiry; url is the path of each one's detail. */
data class PaymentMethodListResponse(val paymentMethods: List<PaymentMethodItem> = emptyList()) {
    data class PaymentMethodItem(
        val code: String,
        val name: String,
        val url: String? = null,
        val icon: String? = null
    )
}
