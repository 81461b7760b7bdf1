/*
 * The navigation requests the scanner gives its NavController: amount entry for a static QR,
 * confirmation for a dynamic one, and the CPM and tap screens.
 */
package com.jaldezo.qris.sdk.internal.ui.scanner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.data.models.response.QrisInquiryResponse
import com.jaldezo.qris.sdk.internal.enums.TierType
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.PaymentAmountFragmentArgs

/**
 * Cannot be instantiated. Callers use the companion's factories, and each returns a NavDirections
 * whose action id is fixed in the navigation graph.
 */
class QrisScannerFragmentDirections private constructor() {
  /**
   * Bundles the amount screen's arguments through PaymentAmountFragmentArgs.toBundle, so the keys
   * match what that screen's fromBundle reads.
   */
  private data class ActionScannerFragmentToPaymentAmountFragment(val args: PaymentAmountFragmentArgs) : NavDirections {
    override val actionId: Int = R.id.action_scannerFragment_to_paymentAmountFragment
    override val arguments get() = args.toBundle()
  }

  /**
   * Puts the payload under "confirmationNavArgs", the same key the amount screen uses for its own
   * route to confirmation.
   */
  private data class ActionScannerFragmentToConfirmationFragment(val confirmationNavArgs: ConfirmationNavArgs) : NavDirections {
    override val actionId: Int = R.id.action_scannerFragment_to_confirmationFragment
    override val arguments get() = android.os.Bundle().apply {
      putSerializable("confirmationNavArgs", confirmationNavArgs)
    }
  }

  companion object {
    /**
     * The parameters come in a different order from PaymentAmountFragmentArgs' constructor. For
     * example, tier is first here but third there. The call below reorders them, so both must
     * change together.
     */
    fun actionScannerFragmentToPaymentAmountFragment(
      tier: TierType,
      qrTip: QrisInquiryResponse.Tip,
      discount: Double,
      amount: Double,
      qrMerchant: QrisInquiryResponse.Merchant,
      transactionToken: String,
      inquiryId: Int,
      createdAt: String,
      fundInquiriesPaymentMethodId: Int
    ): NavDirections = ActionScannerFragmentToPaymentAmountFragment(
      PaymentAmountFragmentArgs(qrMerchant, qrTip, tier, discount, amount, transactionToken, inquiryId, createdAt, fundInquiriesPaymentMethodId)
    )

    fun actionScannerFragmentToConfirmationFragment(confirmationNavArgs: ConfirmationNavArgs): NavDirections =
      ActionScannerFragmentToConfirmationFragment(confirmationNavArgs)

    /**
     * The CPM action and both tap actions carry no arguments.
     */
    fun actionScannerFragmentToCpmAuthFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_scannerFragment_to_cpmAuthFragment)

    fun actionScannerFragmentToQrisTapConfirmationFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_scannerFragment_to_qrisTapConfirmationFragment)

    /**
     * Leads to the onboarding, which marks itself as seen and then goes on to the tap
     * confirmation.
     */
    fun actionScannerFragmentToQrisTapOnboarding(): NavDirections =
      ActionOnlyNavDirections(R.id.action_scannerFragment_to_qrisTapOnboarding)
  }
}
