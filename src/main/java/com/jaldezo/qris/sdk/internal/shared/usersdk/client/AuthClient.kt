package com.jaldezo.qris.sdk.internal.shared.usersdk.client

import com.jaldezo.qris.sdk.internal.data.models.response.QrisTransactionResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpVerifyRequestData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * Retrofit client of the user-authentication calls (the OTP of a payment), made by ClientContainer.
 * The paths come from the screen that asks for the OTP (OtpArgs), relative to the backend's base URL.
 */
interface AuthClient {
    /** Sends a new code for the payment waiting on [body]'s mobile number, through its mechanism. */
    @POST
    suspend fun resendOtp(@Url url: String, @Body body: OtpResendRequestData): OtpResendResponse

    /**
     * Verifies the code of the payment of [transactionToken]; a right code completes the payment.
     * The whole response is kept so the caller gets the HTTP status with the body.
     */
    @PUT
    suspend fun verifyOtp(
        @Url url: String,
        @Header("X-Transaction-Token") transactionToken: String,
        @Body body: OtpVerifyRequestData
    ): Response<QrisTransactionResponse>
}
