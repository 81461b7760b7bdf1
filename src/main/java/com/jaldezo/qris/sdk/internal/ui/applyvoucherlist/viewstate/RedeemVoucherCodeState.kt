package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate

import com.jaldezo.qris.sdk.internal.data.models.response.RedeemVoucherCodeResponse

/**
 * The backend's answer to a promo code: redeemed (its coupon is now the wallet's), refused,
 * refused because it was redeemed before and its coupon is still unused, or no answer at all.
 */
sealed class RedeemVoucherCodeState {
    data class RedeemVoucherCodeValid(val response: RedeemVoucherCodeResponse) : RedeemVoucherCodeState()
    data class RedeemVoucherCodeInvalid(val response: RedeemVoucherCodeResponse) : RedeemVoucherCodeState()
    data class RedeemVoucherCodeInvalidNotYetUsed(val response: RedeemVoucherCodeResponse) : RedeemVoucherCodeState()
    object RedeemVoucherCodeFailed : RedeemVoucherCodeState()
}
