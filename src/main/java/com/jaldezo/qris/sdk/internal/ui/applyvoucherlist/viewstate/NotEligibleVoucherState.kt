package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate

import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData

/**
 * A page of the coupons that cannot pay this bill. isFetchCompleted is true once it was the last
 * page, false while another page remains to be fetched.
 */
sealed class NotEligibleVoucherState {
    object FetchFailedOrEmpty : NotEligibleVoucherState()
    data class FetchSuccess(val vouchers: List<ApplyVoucherViewData>, val isFetchCompleted: Boolean) : NotEligibleVoucherState()
}
