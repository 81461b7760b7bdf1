/*
 * Publishes a fixed placeholder failed-transaction state on the view model's transaction-detail
 * flow, with VOID as the code and service type and dashes or empty strings in every other field.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState

/**
 * The detail state never draws on the error result, so every failure yields the same placeholder.
 */
suspend fun ConfirmationVm.emitFailedTransactionDetail(result: ErrorResult) {
    // emit suspends until the flow accepts the value, so callers must be inside a coroutine.
    _transactionDetailViewState.emit(
        TransactionDetailHistoryState.FailedTransaction(
            transactionId = "-",
            status = TransactionDetailContentResponse.Status.VOID.toString(),
            amount = "",
            transactionHistoryResult = TransactionHistoryResult(
                id = "",
                datetime = "",
                status = TransactionDetailContentResponse.Status.VOID.toString(),
                transactionNumber = "-",
                reconcileCode = "-",
                merchantName = "-",
                merchantCity = "-",
                discountAmount = "-",
                farePrice = "-",
                amount = "0",
                mdr = "-"
            ),
        ),
    )
}
