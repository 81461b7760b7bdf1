package com.jaldezo.qris.sdk.internal.shared.util

/** Hooks a host app may set on the SDK; none is required. */
object JaldezoQrisSdk {
    /** Receives the names of the user's steps through the flow, for the host's analytics. */
    var eventTracker: EventTracker? = null
}

fun interface EventTracker {
    fun trackEvent(name: String)
}
