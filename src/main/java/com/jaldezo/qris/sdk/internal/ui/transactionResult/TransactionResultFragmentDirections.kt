/*
 * Builds the navigation step from the result screen to the transaction detail, pairing the action
 * id from the navigation resources with a bundle made by TransactionDetailFragmentArgs.
 */
package com.jaldezo.qris.sdk.internal.ui.transactionResult

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.TransactionDetailFragmentArgs

/** The result screen's way on: the detail of the transaction it shows. */
class TransactionResultFragmentDirections private constructor() {
  /**
   * Callers only ever get this as NavDirections from the factory below; as a data class, two
   * actions with equal args compare equal.
   */
  private data class ActionToTransactionDetailFragment(val args: TransactionDetailFragmentArgs) : NavDirections {
    override val actionId: Int = R.id.actionToTransactionDetailFragment
    /**
     * The bundle is rebuilt from the held args on every read.
     */
    override val arguments: Bundle get() = args.toBundle()
  }

  companion object {
    fun actionToTransactionDetailFragment(transactionId: String, transactionHistoryResult: TransactionHistoryResult): NavDirections =
      ActionToTransactionDetailFragment(TransactionDetailFragmentArgs(transactionId, transactionHistoryResult))
  }
}
