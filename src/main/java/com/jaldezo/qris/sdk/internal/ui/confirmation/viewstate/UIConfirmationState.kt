package com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate

/** The breakdown rows: the total, and whether the tip and discount rows show. */
sealed class UIConfirmationState {
    data class CalculatedTotalAmount(val amount: Double) : UIConfirmationState()
    data class TipValidationPercentage(val isShown: Boolean) : UIConfirmationState()
    data class TipValidationNominal(val isShown: Boolean) : UIConfirmationState()
    data class DiscountValidation(val isShown: Boolean) : UIConfirmationState()
}
