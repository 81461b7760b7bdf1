/*
 * Carries the partner page's arguments between navigation destinations. toBundle writes the url as
 * a string and the confirmation payload as a Serializable under fixed keys, and fromBundle reads
 * them back under the same keys, so the two must stay in step.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoWebview

import android.os.Bundle
import androidx.navigation.NavArgs
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs

/** The partner page's arguments: the page the payment answered with, and the confirmation's payment. */
data class KredivoWebviewFragmentArgs(val url: String, val tenorConfirmationNavArgs: ConfirmationNavArgs) : NavArgs {
  fun toBundle() = Bundle().apply {
    putString("url", url)
    putSerializable("tenorConfirmationNavArgs", tenorConfirmationNavArgs)
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): KredivoWebviewFragmentArgs {
      // The class loader is set before reading so the Serializable payload's classes resolve with
      // this SDK's classes.
      bundle.classLoader = KredivoWebviewFragmentArgs::class.java.classLoader
      // A missing url or payload fails here with IllegalArgumentException rather than giving a
      // null.
      return KredivoWebviewFragmentArgs(
        requireNotNull(bundle.getString("url")) { "Required argument \"url\" is missing and does not have an android:defaultValue" },
        requireNotNull(bundle.get("tenorConfirmationNavArgs") as ConfirmationNavArgs?) {
          "Required argument \"tenorConfirmationNavArgs\" is missing and does not have an android:defaultValue"
        }
      )
    }
  }
}
