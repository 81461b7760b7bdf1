package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata

import java.io.Serializable

/** What the OTP screen sends with the code to verify it. */
class OtpVerifyData<T : Serializable>(val data: T) : Serializable
