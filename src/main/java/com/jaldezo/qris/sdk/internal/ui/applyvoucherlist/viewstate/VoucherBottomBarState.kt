package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate

/** How many coupons the user has picked: none, or that many. */
sealed class VoucherBottomBarState {
    object Empty : VoucherBottomBarState()
    data class NotEmpty(val count: Int) : VoucherBottomBarState()
}
