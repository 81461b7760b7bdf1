/*
 * Builds the tap confirmation's navigation request to the result screen. The factory packs its ten
 * values into TransactionResultFragmentArgs, and a private NavDirections supplies the fixed action
 * id and the bundle those arguments write.
 */
package com.jaldezo.qris.sdk.internal.ui.qristap

import androidx.navigation.NavDirections
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.ui.transactionResult.TransactionResultFragmentArgs

/** From a paid tap to the result screen. */
class QrisTapConfirmationFragmentDirections private constructor() {
  private data class ActionQrisTapConfirmationFragmentToTransactionResultFragment(val args: TransactionResultFragmentArgs) : NavDirections {
    override val actionId: Int = R.id.action_qrisTapConfirmationFragment_to_transactionResultFragment
    /**
     * Computed on each read from args.toBundle, so the keys are whatever
     * TransactionResultFragmentArgs writes.
     */
    override val arguments get() = args.toBundle()
  }

  companion object {
    /**
     * Values are passed by position, so their order must match the TransactionResultFragmentArgs
     * constructor. Amounts, dates and the status all arrive as strings.
     */
    fun actionQrisTapConfirmationFragmentToTransactionResultFragment(
      transactionId: String,
      status: String,
      transactionResultMerchant: String,
      dateTransaction: String,
      amount: String,
      type: String,
      transactionHistoryData: TransactionHistoryResult,
      paymentMethod: String,
      discount: String,
      totalAmount: String
    ): NavDirections = ActionQrisTapConfirmationFragmentToTransactionResultFragment(
      TransactionResultFragmentArgs(
        transactionId, status, transactionResultMerchant, dateTransaction, amount, type, transactionHistoryData, paymentMethod, discount, totalAmount
      )
    )
  }
}
