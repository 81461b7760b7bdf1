package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata

/** How the OTP screen hands control back to the screen that opened it. */
interface ListenerSdkOtp {
    fun onSuccess(data: Any, statusCode: Long)
    fun onUnAuthorized()
    fun onBackPressed()
    fun onError(data: Any)
}
