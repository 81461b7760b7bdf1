/*
 * Answer to a voucher-code redemption; status and codeName each default to null when absent.
 */
package com.jaldezo.qris.sdk.internal.data.models.response

data class RedeemVoucherCodeResponse(
    val status: String? = null,
    val codeName: String? = null
)
