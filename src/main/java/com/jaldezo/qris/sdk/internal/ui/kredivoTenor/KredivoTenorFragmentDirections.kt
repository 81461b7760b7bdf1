/*
 * Builds the three navigation steps out of the tenor screen. Each private direction pairs an
 * action id with a bundle built when it is read. The partner page gets a URL and the confirmation
 * args through KredivoWebviewFragmentArgs. The OTP screen gets OtpArgs written directly under
 * "otp". The result screen gets ten transaction fields through TransactionResultFragmentArgs. Only
 * the companion factories are public, and they return plain NavDirections.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpArgs
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs
import com.jaldezo.qris.sdk.internal.ui.kredivoWebview.KredivoWebviewFragmentArgs
import com.jaldezo.qris.sdk.internal.ui.transactionResult.TransactionResultFragmentArgs

/** The tenor screen's ways on: the partner's page, the OTP (a global action) and the result. */
class KredivoTenorFragmentDirections private constructor() {
  private data class ActionKredivoTenorFragmentToKredivoWebviewFragment(val args: KredivoWebviewFragmentArgs) : NavDirections {
    override val actionId: Int = R.id.action_kredivoTenorFragment_to_kredivoWebviewFragment
    /**
     * This is a getter, so the bundle is rebuilt from args on every read.
     */
    override val arguments get() = args.toBundle()
  }

  /**
   * It reuses the confirmation screen's action id and writes its own bundle instead of going
   * through an args class.
   */
  private data class ActionConfirmationFragmentToOtpFragment(val otp: OtpArgs) : NavDirections {
    override val actionId: Int = R.id.action_confirmationFragment_to_otpFragment
    /**
     * putSerializable requires OtpArgs to be Serializable, and the receiving screen must read the
     * same "otp" key.
     */
    override val arguments get() = Bundle().apply { putSerializable("otp", otp) }
  }

  private data class ActionKredivoTenorFragmentToTransactionResultFragment(val args: TransactionResultFragmentArgs) : NavDirections {
    override val actionId: Int = R.id.action_kredivoTenorFragment_to_transactionResultFragment
    override val arguments get() = args.toBundle()
  }

  companion object {
    /**
     * The confirmation args travel with the URL because the partner page later needs their
     * transaction token for the lookup and their merchant name for the result screen.
     */
    fun actionKredivoTenorFragmentToKredivoWebviewFragment(url: String, tenorConfirmationNavArgs: ConfirmationNavArgs): NavDirections =
      ActionKredivoTenorFragmentToKredivoWebviewFragment(KredivoWebviewFragmentArgs(url, tenorConfirmationNavArgs))

    fun actionConfirmationFragmentToOtpFragment(otp: OtpArgs): NavDirections =
      ActionConfirmationFragmentToOtpFragment(otp)

    /**
     * The parameters are passed to TransactionResultFragmentArgs by position, so their order here
     * must match its constructor. Two swapped String arguments would still compile.
     */
    fun actionKredivoTenorFragmentToTransactionResultFragment(
      transactionId: String,
      status: String,
      merchantName: String,
      createdAt: String,
      amount: String,
      qrType: String,
      transactionHistoryResult: TransactionHistoryResult,
      paymentMethod: String,
      discount: String,
      totalAmount: String
    ): NavDirections = ActionKredivoTenorFragmentToTransactionResultFragment(
      TransactionResultFragmentArgs(
        transactionId, status, merchantName, createdAt, amount, qrType, transactionHistoryResult, paymentMethod, discount, totalAmount
      )
    )
  }
}
