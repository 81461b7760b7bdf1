/*
 * Makes sure the receipt image can be written before it is shared. The image goes to the app's own
 * cache dir and leaves the app only as a FileProvider Uri with a read grant, which needs no storage
 * permission at any API level: the request succeeds at once, and there is nothing to explain
 * (onShowUI) and no launcher to register.
 */
package com.jaldezo.qris.sdk.internal.helpers

import android.content.Context
import androidx.activity.result.ActivityResultCaller

class ExternalStoragePermissionRequester : ActivityResultRequester {

    override fun registerLaunchers(caller: ActivityResultCaller) = Unit

    /**
     * Calls [onSuccess] once the image may be written; [onShowUI] would be called first where a
     * permission had to be explained to the user.
     */
    @Suppress("UNUSED_PARAMETER")
    fun requestPermission(context: Context, onShowUI: () -> Unit, onSuccess: () -> Unit) {
        onSuccess()
    }
}
