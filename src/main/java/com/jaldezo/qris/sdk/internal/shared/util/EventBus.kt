/*
 * Broadcasts any object to every coroutine collecting it: publish emits into one shared flow, and
 * subscribe filters that flow by type and hands each match to a callback.
 */
package com.jaldezo.qris.sdk.internal.shared.util

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Process-wide bus for app events such as [Event].
 */
object EventBus {

    enum class Event {
        NO_INTERNET_CONNECTION,
        UNAUTHORIZED,
        START_LOADING,
        FINISHED_LOADING
    }

    /**
     * No replay and no buffer, so emit waits for all current collectors, and events published
     * while nobody collects are lost.
     */
    private val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _events.asSharedFlow()

    suspend fun publish(event: Any) {
        _events.emit(event)
    }

    suspend inline fun <reified T> subscribe(crossinline onEvent: (T) -> Unit) {
        events.filterIsInstance<T>()
            .collectLatest { event ->
                coroutineContext.ensureActive()
                onEvent(event)
            }
    }
}
