/*
 * Backs the OTP screen: verifies the code the user types, asks for a new one, and counts down the
 * wait before a new one may be asked for (it starts with the view model, as the screen opens just
 * after a code was sent). Refused tokens and network faults, which networkCall throws to the
 * exception handler, come back through the view model's error channels as states.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.data.models.response.QrisTransactionResponse
import com.jaldezo.qris.sdk.internal.helpers.EventData
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.helpers.uiJob
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.QrTransactionNewOtpRequest
import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism
import com.jaldezo.qris.sdk.internal.shared.usersdk.service.AuthenticationService
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewstate.OtpState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asSharedFlow

internal class OtpVm(private val authService: AuthenticationService) : ApViewModel() {

    private val _otpSharedFlow = ApSharedFlow<OtpState>()
    val otpSharedFlow = _otpSharedFlow.asSharedFlow()

    /** Seconds left before a new code may be asked for; 0 when it may. */
    var secondsLeft = RESEND_WAIT_SECONDS
        private set

    /** No code is accepted any more (too many wrong ones). */
    var verifyLocked = false
        private set

    /** No new code may be asked for any more. */
    var resendLocked = false
        private set

    private var countdown: Job? = null

    /** Error channel -> the state it becomes. */
    private val errorStates: List<Pair<MutableLiveData<*>, Observer<Any?>>> = listOf<Pair<MutableLiveData<*>, (EventData<*>?) -> OtpState>>(
        liveInvalidToken to { _ -> OtpState.UnAuthorized },
        liveInvalidMerchant to { _ -> OtpState.UnAuthorized },
        liveInvalidSdkToken to ::failed,
        liveError to ::failed,
        liveErrorNetwork to ::failed,
        liveTimeout to ::failed
    ).map { (channel, state) ->
        @Suppress("UNCHECKED_CAST")
        (channel as MutableLiveData<Any?>) to Observer<Any?> { uiJob { _otpSharedFlow.emit(state(it as EventData<*>?)) } }
            .also { channel.observeForever(it) }
    }

    init {
        startCountdown()
    }

    /** Verifies [code] for the payment of [transactionToken] at [url]. */
    fun verifyOtp(url: String, transactionToken: String, code: String, data: QrTransactionNewOtpRequest) {
        ioJob {
            networkCall { authService.verifyOtp(url, transactionToken, code, data) }
                .successResponse {
                    _otpSharedFlow.emit(OtpState.Verified(it.body() ?: QrisTransactionResponse(), it.code().toLong()))
                }
                .failureResponse {
                    val codes = it.details.orEmpty().mapNotNull { detail -> detail.code }
                    when {
                        codes.any { code -> "LOCK" in code } -> {
                            verifyLocked = true
                            countdown?.cancel()
                            _otpSharedFlow.emit(OtpState.VerifyLocked(it.message))
                        }
                        codes.any { code -> "NOT_MATCH" in code || "NOT-MATCH" in code } ->
                            _otpSharedFlow.emit(OtpState.WrongCode(it.message))
                        else -> _otpSharedFlow.emit(OtpState.Failed(it))
                    }
                }
        }
    }

    /** Asks [url] for a new code through [mechanism] (set on [body]); a sent code restarts the countdown. */
    fun resendOtp(url: String, body: OtpResendRequestData, mechanism: OtpMechanism) {
        body.mechanism = mechanism
        ioJob {
            networkCall { authService.resendOtp(url, body) }
                .successResponse {
                    _otpSharedFlow.emit(OtpState.Resent(it))
                    startCountdown()
                }
                .failureResponse {
                    if (it.details.orEmpty().any { detail -> detail.code?.contains("LOCK") == true }) {
                        resendLocked = true
                        _otpSharedFlow.emit(OtpState.ResendLocked(it.message))
                    } else {
                        _otpSharedFlow.emit(OtpState.ResendFailed(it.message))
                    }
                }
        }
    }

    /** Counts RESEND_WAIT_SECONDS down, a state a second, then lets a new code be asked for. */
    private fun startCountdown() {
        countdown?.cancel()
        countdown = uiJob {
            for (seconds in RESEND_WAIT_SECONDS downTo 1) {
                secondsLeft = seconds
                _otpSharedFlow.emit(OtpState.Countdown(seconds))
                delay(1000)
            }
            secondsLeft = 0
            _otpSharedFlow.emit(OtpState.ResendAvailable)
        }
    }

    private fun failed(event: EventData<*>?) = OtpState.Failed(ErrorResult(event?.message.orEmpty()))

    override fun onCleared() {
        errorStates.forEach { (channel, observer) -> channel.removeObserver(observer) }
    }

    companion object {
        /** The wait before a new code may be asked for. */
        const val RESEND_WAIT_SECONDS = 60
    }
}
