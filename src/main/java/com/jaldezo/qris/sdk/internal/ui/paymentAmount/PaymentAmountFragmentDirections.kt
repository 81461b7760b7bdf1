/*
 * Builds the amount screen's navigation request to confirmation. The public factory wraps the
 * payload in a private NavDirections with a fixed action id, and its bundle holds the payload as a
 * Serializable under "confirmationNavArgs".
 */
package com.jaldezo.qris.sdk.internal.ui.paymentAmount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs

/** The amount screen's one way on: confirmation of the typed amount and tip. */
class PaymentAmountFragmentDirections private constructor() {
  private data class ActionPaymentAmountFragmentToConfirmationFragment(val confirmationNavArgs: ConfirmationNavArgs) : NavDirections {
    override val actionId: Int = R.id.action_paymentAmountFragment_to_confirmationFragment
    /**
     * A fresh Bundle is built on every read of arguments.
     */
    override val arguments get() = Bundle().apply { putSerializable("confirmationNavArgs", confirmationNavArgs) }
  }

  companion object {
    fun actionPaymentAmountFragmentToConfirmationFragment(confirmationNavArgs: ConfirmationNavArgs): NavDirections =
      ActionPaymentAmountFragmentToConfirmationFragment(confirmationNavArgs)
  }
}
