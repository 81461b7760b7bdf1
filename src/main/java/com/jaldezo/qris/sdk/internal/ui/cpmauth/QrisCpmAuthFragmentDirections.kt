/*
 * Builds the one navigation step from the PIN screen to the CPM screen. The companion factory
 * wraps the QR string and the transaction id in QrisCpmFragmentArgs. The private direction then
 * turns them into a bundle under the action's id.
 */
package com.jaldezo.qris.sdk.internal.ui.cpmauth

import androidx.navigation.NavDirections
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.ui.cpm.QrisCpmFragmentArgs

/** From the PIN to the screen that shows the generated QR. */
class QrisCpmAuthFragmentDirections private constructor() {
  /**
   * It is private, so callers can get it only through the companion factory, as a plain
   * NavDirections.
   */
  private data class NavigateCpmAuthFragmentToCpmFragment(val args: QrisCpmFragmentArgs) : NavDirections {
    override val actionId: Int = R.id.navigate_cpmAuthFragment_to_cpmFragment
    /**
     * This is a getter, so each read builds a fresh bundle under the keys that
     * QrisCpmFragmentArgs.fromBundle checks for.
     */
    override val arguments get() = args.toBundle()
  }

  companion object {
    fun navigateCpmAuthFragmentToCpmFragment(qrString: String, transactionId: Long): NavDirections =
      NavigateCpmAuthFragmentToCpmFragment(QrisCpmFragmentArgs(qrString, transactionId))
  }
}
