/*
 * Handles an OTP error by reporting the transaction as forbidden to the SDK listener.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.navigation.fragment.findNavController
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris

internal class ConfirmationOtpErrorListener(
    private val fragment: ConfirmationFragment
): (String) -> Unit {
    override fun invoke(it: String) {
        InternalJaldeZoQris.internalEventListener.onTransactionForbidden()
        // Pops back to the graph's start destination, which itself stays on the stack.
        fragment.findNavController()
                .popBackStack(
                        fragment.findNavController().graph.startDestinationId, false
                )
    }
}
