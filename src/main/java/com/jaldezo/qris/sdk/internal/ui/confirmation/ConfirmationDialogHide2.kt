/*
 * Closes the PIN dialog and returns Unit, ignoring the hide result.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

internal class ConfirmationDialogHide2(
    private val fragment: ConfirmationFragment
): () -> Unit {
    override fun invoke() = fragment.dialogPin.hide().let { Unit }
}
