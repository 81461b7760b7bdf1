package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata

import java.io.Serializable

/** The body the OTP screen sends to get a new code. */
class OtpResendData<T : Serializable>(val data: T) : Serializable
