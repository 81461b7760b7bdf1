/*
 * Reports a failed transaction to the SDK listener with no navigation, ignoring the message.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris

internal object ConfirmationTransactionFailedNoop: (String) -> Unit {
    override fun invoke(it: String) {
        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
    }
}
