package com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate

import com.jaldezo.qris.sdk.internal.shared.component.ApCard

/** A change of the source of funds: with a voucher applied it asks first, else it is taken. */
sealed class VoucherValidationState {
    data class VoucherSelected(val selectedCard: ApCard, val previousCard: ApCard) : VoucherValidationState()
    data class NoVoucherSelected(val selectedCard: ApCard) : VoucherValidationState()
}
