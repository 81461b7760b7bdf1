package com.jaldezo.qris.sdk.internal.helpers

/** One event posted to a LiveData error channel: an optional payload and the message to show. */
class EventData<T>(val content: T? = null, val message: String? = null) {
    /**
     * The form in which Java code passes defaulted arguments: bit 1 of mask defaults content,
     * bit 2 defaults message.
     */
    constructor(content: T?, message: String?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) null else content, if (mask and 2 != 0) null else message)
}
