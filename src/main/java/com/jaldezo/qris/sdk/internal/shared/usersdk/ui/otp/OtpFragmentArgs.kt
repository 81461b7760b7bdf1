/*
 * The OTP screen's navigation argument: the OtpArgs the screen that asked for the code passed
 * under "otp" (ConfirmationFragmentDirections, KredivoTenorFragmentDirections).
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp

import android.os.Bundle
import androidx.navigation.NavArgs
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpArgs

data class OtpFragmentArgs(
  val otp: OtpArgs
) : NavArgs {
  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): OtpFragmentArgs {
      bundle.classLoader = OtpFragmentArgs::class.java.classLoader
      require(bundle.containsKey("otp")) { "Required argument \"otp\" is missing and does not have an android:defaultValue" }
      val otp = requireNotNull(bundle.get("otp") as OtpArgs?) { "Argument \"otp\" is marked as non-null but was passed a null value." }
      return OtpFragmentArgs(otp)
    }
  }
}
