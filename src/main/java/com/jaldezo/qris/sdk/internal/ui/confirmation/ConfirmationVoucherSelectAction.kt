/*
 * Applies a newly chosen payment card: records its method, clears any applied voucher, then
 * revalidates the discount and reloads the screen.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.core.view.isVisible
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.VoucherValidationState

internal class ConfirmationVoucherSelectAction(
        private val fragment: ConfirmationFragment,
        private val state: VoucherValidationState
): () -> Unit {
    override fun invoke() {
        // The card value must match a PaymentMethodEnum name, or valueOf throws.
        fragment.selectedPaymentMethod = PaymentMethodEnum.valueOf((state as VoucherValidationState.VoucherSelected).selectedCard.value)
        with(fragment.binding) {
            // A zero tip or balance payment hides the tip notice.
            alertInfoTip.isVisible = fragment.selectedPaymentMethod != PaymentMethodEnum.BALANCE && fragment.args.confirmationNavArgs.tipAmount > 0
            compVoucher.showSelectedVoucherInfo(null)
            fragment.selectedVoucher = null
            // The voucher was just cleared, so this always passes null.
            fragment.viewModel.validateDiscount(fragment.selectedVoucher?.benefitType)
            fragment.loadData()
        }
    }
}
