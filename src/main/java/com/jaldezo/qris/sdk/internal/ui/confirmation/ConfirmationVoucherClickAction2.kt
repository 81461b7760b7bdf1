/*
 * Clicks the previous card again, passing true; any state other than VoucherSelected makes the
 * cast throw.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.VoucherValidationState

internal class ConfirmationVoucherClickAction2(
    private val state: VoucherValidationState
): () -> Unit {
    override fun invoke() = (state as VoucherValidationState.VoucherSelected).previousCard.clickCard(true).let { Unit }
}
