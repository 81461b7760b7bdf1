/*
 * On failure, hides the PIN dialog, finishes the host activity if attached, then reports the
 * failed transaction to the SDK listener.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris

internal class ConfirmationDialogFailure1(
    private val fragment: ConfirmationFragment
): () -> Unit {
    override fun invoke() {
        fragment.dialogPin.hide()
        fragment.activity?.finish()
        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
    }
}
