package com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata

import com.jaldezo.qris.sdk.internal.enums.TransactionDetailEnum

/** One row of the payment breakdown. */
data class ConfirmationDetailViewData(
    val type: TransactionDetailEnum,
    var title: String,
    var value: Double,
    var isShown: Boolean
)
