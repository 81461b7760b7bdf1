package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewstate

import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.data.models.response.QrisTransactionResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse

/** What the OTP screen's verify and resend calls, and its resend countdown, came to. */
sealed class OtpState {
    /** The code is right: the payment is done. */
    data class Verified(val response: QrisTransactionResponse, val statusCode: Long) : OtpState()

    /** The code is wrong; the user may type another. */
    data class WrongCode(val message: String) : OtpState()

    /** Too many wrong codes: the payment's OTP is locked and no code is accepted any more. */
    data class VerifyLocked(val message: String) : OtpState()

    /** A new code is on its way. */
    data class Resent(val response: OtpResendResponse) : OtpState()

    /** Too many codes asked for: no more resends; the last code sent stays valid. */
    data class ResendLocked(val message: String) : OtpState()

    /** The new code could not be sent; the user may ask again. */
    data class ResendFailed(val message: String) : OtpState()

    /** Seconds until a new code may be asked for. */
    data class Countdown(val secondsLeft: Int) : OtpState()

    /** A new code may be asked for now. */
    object ResendAvailable : OtpState()

    /** The backend refused the user's tokens or the merchant. */
    object UnAuthorized : OtpState()

    /** Any other failure: the screen gives up and hands it back. */
    data class Failed(val error: ErrorResult) : OtpState()
}
