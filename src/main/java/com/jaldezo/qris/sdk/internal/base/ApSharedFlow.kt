package com.jaldezo.qris.sdk.internal.base

import kotlinx.coroutines.flow.MutableSharedFlow

/** The view models' event stream: no replay; a small buffer, so an emit does not wait on a slow collector. */
@Suppress("FunctionName")
fun <T> ApSharedFlow(): MutableSharedFlow<T> = MutableSharedFlow(extraBufferCapacity = 16)
