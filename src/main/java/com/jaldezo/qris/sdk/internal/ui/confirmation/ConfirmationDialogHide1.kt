/*
 * Hides the fragment's PIN dialog, discarding whatever hide returns.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

internal class ConfirmationDialogHide1(
    private val fragment: ConfirmationFragment
): () -> Unit {
    override fun invoke() = fragment.dialogPin.hide().let { Unit }
}
