package com.jaldezo.qris.sdk.internal.data.models.response

/** The wallet's balance limit and the page where the user tops it up. */
data class BalancePoliciesResponse(
    val maxBalance: Double? = null,
    val topUpUrl: String? = null
)
