/*
 * Pops the back stack down to the scanner destination, keeping the scanner itself, and discards
 * the pop result.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.navigation.fragment.findNavController
import com.jaldezo.qris.sdk.R

internal class ConfirmationScannerNavigation1(
    private val fragment: ConfirmationFragment
): () -> Unit {
    override fun invoke() = fragment.findNavController()
            .popBackStack(R.id.scannerFragment, false).let { Unit }
}
