/*
 * The result screen's navigation arguments, under the keys the screens that open it write:
 * the paid transaction, its status and amounts, and how it was paid.
 */
package com.jaldezo.qris.sdk.internal.ui.transactionResult

import android.os.Bundle
import androidx.navigation.NavArgs
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult

data class TransactionResultFragmentArgs(
  val transactionId: String,
  val status: String,
  val merchantName: String,
  val createdAt: String,
  val amount: String,
  val qrType: String,
  val transactionHistoryResult: TransactionHistoryResult,
  val paymentMethod: String,
  val discount: String,
  val totalAmount: String
) : NavArgs {
  /**
   * Each field is written under a key equal to its own name, and fromBundle reads the same keys
   * back, so renaming a key on only one side makes fromBundle throw for a missing argument.
   */
  fun toBundle() = Bundle().apply {
    putString("transactionId", transactionId)
    putString("status", status)
    putString("merchantName", merchantName)
    putString("createdAt", createdAt)
    putString("amount", amount)
    putString("qrType", qrType)
    putParcelable("transactionHistoryResult", transactionHistoryResult)
    putString("paymentMethod", paymentMethod)
    putString("discount", discount)
    putString("totalAmount", totalAmount)
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): TransactionResultFragmentArgs {
      // The loader is set before any read so the Parcelable TransactionHistoryResult can be
      // rebuilt with this SDK's classes.
      bundle.classLoader = TransactionResultFragmentArgs::class.java.classLoader
      // A string argument must be both present and non-null; either gap throws
      // IllegalArgumentException here instead of leaving a blank field on the screen.
      fun string(key: String): String {
        require(bundle.containsKey(key)) { "Required argument \"$key\" is missing and does not have an android:defaultValue" }
        return requireNotNull(bundle.getString(key)) { "Argument \"$key\" is marked as non-null but was passed a null value." }
      }
      // Reading through the deprecated get is why DEPRECATION is suppressed; an absent key and a
      // null value both give null and end in the same missing-argument error.
      val result = requireNotNull(bundle.get("transactionHistoryResult") as TransactionHistoryResult?) {
        "Required argument \"transactionHistoryResult\" is missing and does not have an android:defaultValue"
      }
      // Arguments are positional in constructor order, so swapping two string keys here would
      // still compile but show the wrong values.
      return TransactionResultFragmentArgs(
        string("transactionId"), string("status"), string("merchantName"), string("createdAt"), string("amount"),
        string("qrType"), result, string("paymentMethod"), string("discount"), string("totalAmount")
      )
    }
  }
}
