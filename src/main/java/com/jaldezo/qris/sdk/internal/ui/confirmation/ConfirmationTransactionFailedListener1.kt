/*
 * On a failed transaction, finishes the host activity if still attached, then reports the failure
 * to the SDK listener; the message is ignored.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris

internal class ConfirmationTransactionFailedListener1(
    private val fragment: ConfirmationFragment
): (String) -> Unit {
    override fun invoke(it: String) {
        fragment.activity?.finish()
        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
    }
}
