package com.jaldezo.qris.sdk.internal.helpers

/** One event posted to a LiveData error channel: an optional payload and the message to show. */
class EventData<T>(val content: T? = null, val message: String? = null)
