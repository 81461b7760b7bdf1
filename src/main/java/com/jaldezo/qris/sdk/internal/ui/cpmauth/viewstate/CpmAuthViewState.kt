package com.jaldezo.qris.sdk.internal.ui.cpmauth.viewstate

/** What asking for a CPM QR with the PIN came to. */
sealed class CpmAuthViewState {
    data class GenerateSuccess(val qrContent: String, val id: Long) : CpmAuthViewState()
    data class ErrorPinNotMatch(val message: String) : CpmAuthViewState()
    data class ErrorPinTemporaryLock(val message: String) : CpmAuthViewState()
    object ErrorPinPermanentLock : CpmAuthViewState()
    object TransactionTokenExpired : CpmAuthViewState()
    object GenerateError : CpmAuthViewState()
}
