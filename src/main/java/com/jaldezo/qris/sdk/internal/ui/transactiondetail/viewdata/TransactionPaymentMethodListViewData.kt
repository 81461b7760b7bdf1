package com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata

import com.jaldezo.qris.sdk.internal.enums.PaymentMethod

/** What one source of funds paid. */
internal data class TransactionPaymentMethodListViewData(
    val type: PaymentMethod,
    val label: String,
    val amount: Double
)
