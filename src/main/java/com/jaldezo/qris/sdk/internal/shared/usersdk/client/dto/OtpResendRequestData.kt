package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto

import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto.Claim
import java.io.Serializable

/** Asks for a new OTP for a product to a mobile number, through the chosen mechanism. */
data class OtpResendRequestData(
    val productCode: String,
    val mobileNumber: String,
    val claim: Claim
) : Serializable {
    var mechanism: OtpMechanism? = null
}
