/*
 * Closes the PIN dialog, ends the host activity when one is attached, and afterwards notifies the
 * SDK listener of the failure.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris

internal class ConfirmationDialogFailure2(
    private val fragment: ConfirmationFragment
): () -> Unit {
    override fun invoke() {
        fragment.dialogPin.hide()
        fragment.activity?.finish()
        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
    }
}
