package com.jaldezo.qris.sdk.internal.data.models.response

import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult

/** One transaction as the backend details it. */
data class TransactionDetailContentResponse(
    val id: Long,
    val datetime: String,
    val status: Status,
    val amount: Double,
    val amountFormatted: String,
    val title: String,
    val statusTitle: String,
    val detailAdditionalData: List<AdditionalData> = emptyList(),
    val paymentMethods: List<PaymentMethodAmount> = emptyList()
) {
    /**
     * The transaction as the host receives it: the additional rows looked up by key (the first
     * wins, "-" when absent), mdr from the refMerchantId row.
     */
    fun toTransactionHistoryResult(): TransactionHistoryResult {
        fun row(key: String) = detailAdditionalData.firstOrNull { it.key == key }?.value ?: "-"
        return TransactionHistoryResult(
            id = id.toString(),
            datetime = datetime,
            status = status.toString(),
            transactionNumber = row("transactionNumber"),
            reconcileCode = row("reconcileCode"),
            merchantName = row("merchantName"),
            merchantCity = row("merchantCity"),
            discountAmount = row("discountAmount"),
            farePrice = row("farePrice"),
            amount = amount.toString(),
            mdr = row("refMerchantId")
        )
    }

    enum class Status { SUCCESS, PENDING, VOID, REFUND, PROCESSING }

    /** One labelled row of the detail; key names it for the code. */
    data class AdditionalData(
        val key: String,
        val value: String,
        val label: String,
        val copyable: Boolean = false
    )

    /** What one source of funds paid; type is a PaymentMethod name. */
    data class PaymentMethodAmount(
        val type: String,
        val title: String,
        val amount: Double
    )
}
