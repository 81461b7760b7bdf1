/*
 * Lists what the tap view model reports: a generated QR with its content and id, the PIN errors, a
 * generation failure, an expired token, and either the paid transaction's detail or the failure to
 * fetch it.
 */
package com.jaldezo.qris.sdk.internal.ui.qristap.viewstate

import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult

/** What asking for the tap QR with the PIN came to, and the paid transaction it became. */
sealed class QrisTapViewState {
    data class GenerateSuccess(val qrContent: String, val id: Long) : QrisTapViewState()
    /**
     * A plain class rather than a data class, so two instances with the same message are not
     * equal.
     */
    class ErrorPinNotMatch(msgValue: String) : QrisTapViewState() {
        val message: String = msgValue
    }
    data class ErrorPinPermanentLock(val message: String) : QrisTapViewState()
    class ErrorPinTemporaryLock(msgValue: String) : QrisTapViewState() {
        val message: String = msgValue
    }
    data class GenerateError(val message: String) : QrisTapViewState()
    object TransactionTokenExpired : QrisTapViewState()
    /**
     * The constructor's id, denom and datetime are exposed as transactionId, amount and dateTime.
     */
    class GetDetailSuccess(
        id: String,
        val status: String,
        denom: String,
        datetime: String,
        val transactionHistoryResult: TransactionHistoryResult
    ) : QrisTapViewState() {
        val transactionId: String = id
        val amount: String = denom
        val dateTime: String = datetime
    }
    object GetDetailFailed : QrisTapViewState()
}
