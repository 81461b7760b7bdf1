package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate

/** After the first load of both lists: neither has a coupon, or at least one has. */
sealed class UiApplyVoucherState {
    object EmptyVoucher : UiApplyVoucherState()
    object VoucherNotEmpty : UiApplyVoucherState()
}
