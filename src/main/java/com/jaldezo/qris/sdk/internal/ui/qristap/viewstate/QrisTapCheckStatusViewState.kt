package com.jaldezo.qris.sdk.internal.ui.qristap.viewstate

/** The tap QR's status: PENDING until a reader's charge makes it PAID, or VOID, or EXPIRED. */
sealed class QrisTapCheckStatusViewState {
    data class CheckStatusSuccess(val status: String, val transactionId: Long?) : QrisTapCheckStatusViewState()
    data class CheckStatusError(val message: String) : QrisTapCheckStatusViewState()
}
