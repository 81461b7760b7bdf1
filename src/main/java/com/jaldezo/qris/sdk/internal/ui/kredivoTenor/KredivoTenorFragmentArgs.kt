/*
 * Reads the tenor screen's five arguments back out of a navigation Bundle. fromBundle first points
 * the bundle at this class's class loader, then requires each key. A missing key, or a null string
 * or object, fails with IllegalArgumentException and names the argument.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import android.os.Bundle
import androidx.navigation.NavArgs
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs

/**
 * The tenor screen's arguments, under the keys ConfirmationFragmentDirections writes: the
 * partner, the amount to pay in instalments (whole rupiah), the item (merchant name and MPAN) and
 * the confirmation's payment.
 */
data class KredivoTenorFragmentArgs(
  val partnerCode: String,
  val amount: Long,
  val itemName: String,
  val itemCode: String,
  val tenorConfirmationNavArgs: ConfirmationNavArgs
) : NavArgs {
  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): KredivoTenorFragmentArgs {
      // This is set before any read, so the custom ConfirmationNavArgs type is resolved with the
      // SDK's own class loader when the bundle is unpacked.
      bundle.classLoader = KredivoTenorFragmentArgs::class.java.classLoader
      // A local helper for the three string keys. A missing key and a key present with a null
      // value fail with different messages.
      fun string(key: String): String {
        require(bundle.containsKey(key)) { "Required argument \"$key\" is missing and does not have an android:defaultValue" }
        return requireNotNull(bundle.getString(key)) { "Argument \"$key\" is marked as non-null but was passed a null value." }
      }
      // amount is checked on its own because getLong returns 0 for an absent key, which would
      // otherwise pass as a real amount.
      require(bundle.containsKey("amount")) { "Required argument \"amount\" is missing and does not have an android:defaultValue" }
      // The confirmation args are read with the deprecated untyped get and then cast. Both a
      // missing key and a stored null fail the requireNotNull.
      return KredivoTenorFragmentArgs(
        string("partnerCode"),
        bundle.getLong("amount"),
        string("itemName"),
        string("itemCode"),
        requireNotNull(bundle.get("tenorConfirmationNavArgs") as ConfirmationNavArgs?) {
          "Required argument \"tenorConfirmationNavArgs\" is missing and does not have an android:defaultValue"
        }
      )
    }
  }
}
