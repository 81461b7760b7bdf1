/*
 * Re-clicks the previously selected card with true; the state must be VoucherSelected or the cast
 * throws.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.VoucherValidationState

internal class ConfirmationVoucherClickAction1(
    private val state: VoucherValidationState
): () -> Unit {
    override fun invoke() = (state as VoucherValidationState.VoucherSelected).previousCard.clickCard(true).let { Unit }
}
