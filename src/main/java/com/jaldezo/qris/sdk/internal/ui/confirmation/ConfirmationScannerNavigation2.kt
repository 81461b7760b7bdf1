/*
 * Returns to the scanner by popping everything above it, leaving the scanner on the stack and
 * ignoring the result.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.navigation.fragment.findNavController
import com.jaldezo.qris.sdk.R

internal class ConfirmationScannerNavigation2(
    private val fragment: ConfirmationFragment
): () -> Unit {
    override fun invoke() = fragment.findNavController()
            .popBackStack(R.id.scannerFragment, false).let { Unit }
}
