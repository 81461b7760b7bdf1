/*
 * Pops one entry off the back stack, ignoring both the message argument and the pop result.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.navigation.fragment.findNavController

internal class ConfirmationBackListener(
    private val fragment: ConfirmationFragment
): (String) -> Unit {
    override fun invoke(it: String) = fragment.findNavController().popBackStack().let { Unit }
}
