package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto.Claim

/** What the confirmation screen asks its view model to do. */
sealed class ConfirmationAction {
    /** Pay the QR with the user's PIN from the chosen source, with the tip and coupon. */
    data class PayQris(
        val transactionToken: String,
        val claim: Claim,
        val paymentMethodEnum: PaymentMethodEnum,
        val categoryTip: CategoryTip?,
        val couponId: String?,
        val accountTo: String?,
        val pin: String
    ) : ConfirmationAction()
}
