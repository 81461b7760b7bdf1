package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate

import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData

/** A page of the coupons that can pay this bill, with how many there are in all. */
sealed class EligibleVoucherState {
    object FetchFailedOrEmpty : EligibleVoucherState()
    data class FetchSuccess(val vouchers: List<ApplyVoucherViewData>, val totalElements: Int) : EligibleVoucherState()
}
