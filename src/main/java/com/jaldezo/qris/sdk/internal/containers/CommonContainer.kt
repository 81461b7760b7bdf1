package com.jaldezo.qris.sdk.internal.containers

import android.content.Context
import com.jaldezo.qris.sdk.internal.data.storages.Cache

/** What the screens share beside the network: the SDK's own preferences. */
class CommonContainer(context: Context) {
    val cache: Cache = Cache(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE))

    private companion object {
        const val PREFERENCES = "jaldezo_qris_sdk"
    }
}
