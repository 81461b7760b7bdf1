package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto

import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism
import java.io.Serializable

/** A sent OTP: the (masked) number it went to, its reference and how it was sent. */
data class OtpResendResponse(
    val phoneNumber: String,
    val referenceNumber: String,
    val otpStatus: OtpStatus? = null
) {
    data class OtpStatus(val mechanism: OtpMechanism) : Serializable
}
