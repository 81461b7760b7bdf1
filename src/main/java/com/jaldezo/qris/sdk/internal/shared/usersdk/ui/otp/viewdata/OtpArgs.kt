package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata

import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.QrTransactionNewOtpRequest
import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism
import java.io.Serializable

/**
 * What the OTP screen needs: the payment's token, where the code went, where to resend and verify
 * it (paths relative to the backend), and the listener to report to. The listener lives only as
 * long as this process: it is not serialized.
 */
data class OtpArgs(
    val transactionToken: String,
    val phoneNumber: String,
    val otpMechanism: OtpMechanism,
    val referenceNumber: String,
    val otpStatusResponse: OtpResendResponse.OtpStatus,
    val url: String,
    val body: OtpResendData<OtpResendRequestData>,
    val retryURL: String,
    val verifyData: OtpVerifyData<QrTransactionNewOtpRequest>,
    @Transient val listener: ListenerSdkOtp
) : Serializable
