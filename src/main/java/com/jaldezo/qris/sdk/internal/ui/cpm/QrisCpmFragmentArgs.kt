package com.jaldezo.qris.sdk.internal.ui.cpm

import android.os.Bundle
import androidx.navigation.NavArgs

/** The CPM screen's arguments: the QR payload to show and the id to poll its status with. */
data class QrisCpmFragmentArgs(val qrString: String, val transactionId: Long) : NavArgs {
  fun toBundle() = Bundle().apply {
    putString("qrString", qrString)
    putLong("transactionId", transactionId)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QrisCpmFragmentArgs {
      require(bundle.containsKey("qrString") && bundle.containsKey("transactionId")) {
        "Required arguments \"qrString\" and \"transactionId\" are missing"
      }
      return QrisCpmFragmentArgs(requireNotNull(bundle.getString("qrString")), bundle.getLong("transactionId"))
    }
  }
}
