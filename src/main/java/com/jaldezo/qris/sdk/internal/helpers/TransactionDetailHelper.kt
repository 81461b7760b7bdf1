/*
 * Copies a labelled value to the system clipboard and confirms it with a long toast.
 */
package com.jaldezo.qris.sdk.internal.helpers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.jaldezo.qris.sdk.R

object TransactionDetailHelper {
    fun copyToClipboard(context: Context?, title: String, value: String) {
        val clipboard: ClipboardManager =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(title, value)
        clipboard.setPrimaryClip(clip)

        // The toast shows the title followed by the localized copy_to_clipboard text; for example,
        // a title of Reference gives "Reference " plus that string.
        Toast.makeText(
            context,
            "$title ${context?.getString(R.string.copy_to_clipboard)}",
            Toast.LENGTH_LONG,
        ).show()
    }
}
