/*
 * The amount screen's navigation arguments: the merchant and tip rule the inquiry gave, the
 * wallet's tier, and the inquiry's token and ids that confirmation passes on.
 */
package com.jaldezo.qris.sdk.internal.ui.paymentAmount

import android.os.Bundle
import androidx.navigation.NavArgs
import com.jaldezo.qris.sdk.internal.data.models.response.QrisInquiryResponse
import com.jaldezo.qris.sdk.internal.enums.TierType

/**
 * The amount screen's arguments. Every field is required and has no default, and fromBundle
 * rebuilds them from the keys toBundle writes.
 */
data class PaymentAmountFragmentArgs(
  val qrMerchant: QrisInquiryResponse.Merchant,
  val qrTip: QrisInquiryResponse.Tip,
  val tier: TierType,
  val discount: Double,
  val amount: Double,
  val transactionToken: String,
  val inquiryId: Int,
  val createdAt: String,
  val fundInquiriesPaymentMethodId: Int
) : NavArgs {
  /**
   * Objects go in as Serializable values, numbers as primitives, and the token and creation time
   * as strings. Each key must match a required call in fromBundle.
   */
  fun toBundle(): Bundle = Bundle().apply {
    putSerializable("qrMerchant", qrMerchant)
    putSerializable("qrTip", qrTip)
    putSerializable("tier", tier)
    putDouble("discount", discount)
    putDouble("amount", amount)
    putString("transactionToken", transactionToken)
    putInt("inquiryId", inquiryId)
    putString("createdAt", createdAt)
    putInt("fundInquiriesPaymentMethodId", fundInquiriesPaymentMethodId)
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): PaymentAmountFragmentArgs {
      // Set so that Serializable values such as the merchant, tip and tier resolve with this SDK's
      // classes.
      bundle.classLoader = PaymentAmountFragmentArgs::class.java.classLoader
      // Reads one key. It fails first if the key is absent and then if its value is null. T is
      // inferred at each call from the constructor parameter that receives it.
      fun <T> required(key: String): T {
        require(bundle.containsKey(key)) { "Required argument \"$key\" is missing and does not have an android:defaultValue" }
        // Because T is erased, this cast checks nothing itself. The type is enforced only where
        // the result is passed on to the constructor.
        @Suppress("UNCHECKED_CAST")
        return requireNotNull(bundle.get(key) as T?) { "Argument \"$key\" is marked as non-null but was passed a null value." }
      }
      // Each required call takes its type from its position, so this order must match the
      // constructor's parameters.
      return PaymentAmountFragmentArgs(
        required("qrMerchant"), required("qrTip"), required("tier"), required("discount"), required("amount"),
        required("transactionToken"), required("inquiryId"), required("createdAt"), required("fundInquiriesPaymentMethodId")
      )
    }
  }
}
