/*
 * Hands an image to another app through the system's share chooser, with a one-time read grant on
 * its content Uri.
 */
package com.jaldezo.qris.sdk.internal.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri

class ShareIntentHelper {

    /** Opens the chooser titled [label] for the PNG at [bitmapUri]. */
    fun shareImageToOtherApp(activity: Activity, bitmapUri: Uri, label: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, bitmapUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, label))
    }
}
