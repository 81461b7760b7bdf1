/*
 * Pushes a failed-transaction state into the transaction-detail view state flow. The VOID status
 * is the only real data in it, and every other field is left empty or filled with a placeholder.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState

// Reports a void transaction when the transaction detail could not be loaded.
internal suspend fun KredivoTenorVm.emitVoidTransactionDetail() {
    val status = TransactionDetailContentResponse.Status.VOID
    // The status text is reused as both the booking title and the localized service name, so both
    // show the same text.
    val statusText = status.toString()

    // The result fields use "-" placeholders and a price of "0", while the outer transactionId and
    // price stay empty strings.
    _transactionDetailViewState.emit(
        TransactionDetailHistoryState.FailedTransaction(
            transactionId = "",
            status = statusText,
            amount = "",
            transactionHistoryResult = TransactionHistoryResult(
                id = "",
                datetime = "",
                status = statusText,
                transactionNumber = "-",
                reconcileCode = "-",
                merchantName = "-",
                merchantCity = "-",
                discountAmount = "-",
                farePrice = "-",
                amount = "0",
                mdr = "-",
            )
        )
    )
}
