/*
 * How the view models run their work and reach the backend. ioJob and uiJob start a coroutine in
 * the view model's scope, on the main thread, whose failures go to the view model's exception
 * handler (its LiveData error channels). networkCall runs a call on the IO dispatcher and turns
 * its outcome into a NetworkResult: a backend answer with an error status becomes a Failure
 * carrying the parsed ErrorResult, except refused tokens (401, 403) and an invalid SDK token
 * (400), which are thrown for the handler, like network faults.
 */
package com.jaldezo.qris.sdk.internal.helpers

import androidx.lifecycle.viewModelScope
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.containers.ClientContainer
import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.shared.usersdk.exception.BadRequestException
import com.jaldezo.qris.sdk.internal.shared.usersdk.exception.UnAuthorizedException
import com.jaldezo.qris.sdk.internal.shared.util.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

sealed class NetworkResult<out T> {
    class Success<T>(val data: T) : NetworkResult<T>()
    class Failure(val error: ErrorResult) : NetworkResult<Nothing>()
}

/**
 * Runs work that waits on I/O: its network calls (networkCall) run on the IO dispatcher, their
 * results are handled on the main thread, in order with the screen's own work, and a failure
 * reaches the exception handler there.
 */
fun ApViewModel.ioJob(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(exceptionHandler, block = block)

/** Runs [block] on the main thread. */
fun ApViewModel.uiJob(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(exceptionHandler, block = block)

/** Calls the backend; [showLoading] publishes START_LOADING and FINISHED_LOADING around the call. */
suspend fun <T> ApViewModel.networkCall(showLoading: Boolean = true, call: suspend () -> T): NetworkResult<T> {
    if (showLoading) EventBus.publish(EventBus.Event.START_LOADING)
    try {
        return NetworkResult.Success(withContext(Dispatchers.IO) { call() })
    } catch (e: HttpException) {
        val error = errorResult(e)
        when {
            e.code() == 401 || e.code() == 403 -> throw UnAuthorizedException(error.message)
            e.code() == 400 && error.message.contains(INVALID_SDK_TOKEN) -> throw BadRequestException(error.message)
        }
        return NetworkResult.Failure(error)
    } finally {
        if (showLoading) EventBus.publish(EventBus.Event.FINISHED_LOADING)
    }
}

inline fun <T> NetworkResult<T>.successResponse(block: (T) -> Unit): NetworkResult<T> {
    if (this is NetworkResult.Success) block(data)
    return this
}

inline fun <T> NetworkResult<T>.failureResponse(block: (ErrorResult) -> Unit): NetworkResult<T> {
    if (this is NetworkResult.Failure) block(error)
    return this
}

private const val INVALID_SDK_TOKEN = "SDK token not valid"

/** The error body as the backend sends it, or the HTTP status text when it has none. */
private fun errorResult(e: HttpException): ErrorResult {
    val body = e.response()?.errorBody()?.string()
    val parsed = runCatching { body?.let { ClientContainer.moshi.adapter(ErrorResult::class.java).fromJson(it) } }.getOrNull()
    return parsed ?: ErrorResult(message = e.message())
}
