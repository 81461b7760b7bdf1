package com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata

import com.jaldezo.qris.sdk.internal.enums.BadgeType

/** The head of the detail: what the transaction was, when, how much, and its status as a badge. */
internal data class TransactionHeaderViewData(
    val title: String,
    val datetime: String,
    val amount: Double,
    val amountFormatted: String,
    val statusTitle: String,
    val statusColor: BadgeType
)
