/*
 * Rebuilds the confirmation screen's arguments from a navigation Bundle and fails when the one
 * required entry is absent.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs

/** The confirmation screen's one argument: what it pays. */
data class ConfirmationFragmentArgs(val confirmationNavArgs: ConfirmationNavArgs) : NavArgs {
  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): ConfirmationFragmentArgs {
      // The SDK's class loader is set so the bundle can deserialize the Serializable
      // ConfirmationNavArgs.
      bundle.classLoader = ConfirmationFragmentArgs::class.java.classLoader
      // A missing key makes requireNotNull throw IllegalArgumentException. A value of another type
      // fails the cast instead.
      return ConfirmationFragmentArgs(
        requireNotNull(bundle.get("confirmationNavArgs") as ConfirmationNavArgs?) {
          "Required argument \"confirmationNavArgs\" is missing and does not have an android:defaultValue"
        }
      )
    }
  }
}
