package com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata

/** One labelled row of the detail; key names it for the code, a copyable value can go to the clipboard. */
internal data class TransactionListViewData(
    val label: String,
    val value: String,
    val key: String,
    val isCopyable: Boolean
)
