/*
 * Turns an entered PIN into a QRIS transaction request by combining it with the fragment's
 * navigation arguments, its current voucher and a payment method fixed at construction.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum

internal class ConfirmationPinListener(
        private val fragment: ConfirmationFragment,
        private val currentSelectedPaymentMethod: PaymentMethodEnum?
): (String) -> Unit {
    override fun invoke(pin: String) {
        // The voucher is read from the fragment on each call, so later voucher changes are picked
        // up, but the payment method is not.
        fragment.viewModel.requestTransactionQris(
                pin = pin, transactionToken = fragment.args.confirmationNavArgs.transactionToken,
                voucher = fragment.selectedVoucher,
                inquiryId = fragment.args.confirmationNavArgs.inquiryId,
                transactionAmount = fragment.args.confirmationNavArgs.transactionAmount,
                tipAmount = fragment.args.confirmationNavArgs.tipAmount,
                currentSelectedPaymentMethod = currentSelectedPaymentMethod
        )
    }
}
