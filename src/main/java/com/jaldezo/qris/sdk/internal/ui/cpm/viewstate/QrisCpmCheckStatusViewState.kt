package com.jaldezo.qris.sdk.internal.ui.cpm.viewstate

/** The shown QR's status: PENDING until a merchant charges it (PAID), or EXPIRED. */
sealed class QrisCpmCheckStatusViewState {
    data class CheckStatusSuccess(val status: String, val transactionId: Long?) : QrisCpmCheckStatusViewState()
    data class CheckStatusError(val message: String) : QrisCpmCheckStatusViewState()
}
