/*
 * Reports the failed transaction to the SDK listener first, then finishes the host activity if
 * still attached; the message is ignored.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris

internal class ConfirmationTransactionFailedListener2(
    private val fragment: ConfirmationFragment
): (String) -> Unit {
    override fun invoke(it: String) {
        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
        fragment.activity?.finish()
    }
}
