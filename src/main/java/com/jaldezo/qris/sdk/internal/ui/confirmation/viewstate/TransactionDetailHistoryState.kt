/*
 * These are the states that ConfirmationVm's detail lookup and its payment refusals emit for the
 * result screen; the three transaction states carry the record's id, status and amount as text,
 * together with the whole TransactionHistoryResult.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate

import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult

/** The paid transaction as the backend records it, which the result screen shows. */
sealed class TransactionDetailHistoryState {
    data class SuccessTransaction(
        val transactionId: String,
        val status: String,
        val dateTime: String,
        val amount: String,
        val transactionHistoryResult: TransactionHistoryResult
    ) : TransactionDetailHistoryState()

    data class PendingTransaction(
        val transactionId: String,
        val status: String,
        val dateTime: String,
        val amount: String,
        val transactionHistoryResult: TransactionHistoryResult
    ) : TransactionDetailHistoryState()

    /**
     * There is no dateTime here, because the VOID mapping passes none.
     */
    data class FailedTransaction(
        val transactionId: String,
        val status: String,
        val amount: String,
        val transactionHistoryResult: TransactionHistoryResult
    ) : TransactionDetailHistoryState()

    /**
     * This carries no data. It is emitted both for an expired token in the detail lookup and for a
     * payment refusal that maps to no ConfirmationState.
     */
    object TransactionTokenExpired : TransactionDetailHistoryState()
}
