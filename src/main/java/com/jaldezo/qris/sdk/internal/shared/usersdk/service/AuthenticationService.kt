package com.jaldezo.qris.sdk.internal.shared.usersdk.service

import com.jaldezo.qris.sdk.internal.data.models.response.QrisTransactionResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.AuthClient
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpVerifyRequestData
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.QrTransactionNewOtpRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/** Wraps the [AuthClient]; its calls run on [dispatcher]. */
class AuthenticationService @JvmOverloads constructor(
    private val client: AuthClient,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /** Asks [url] for a new code; an error status throws HttpException. */
    suspend fun resendOtp(url: String, body: OtpResendRequestData) =
        withContext(dispatcher) { client.resendOtp(url, body) }

    /**
     * Verifies [code] for the payment of [transactionToken] described by [data]. Returns the
     * successful response (body and status); an error status throws HttpException, as the
     * services whose client returns the body alone do.
     */
    suspend fun verifyOtp(
        url: String,
        transactionToken: String,
        code: String,
        data: QrTransactionNewOtpRequest
    ): Response<QrisTransactionResponse> = withContext(dispatcher) {
        client.verifyOtp(url, transactionToken, OtpVerifyRequestData(code, data)).also {
            if (!it.isSuccessful) throw HttpException(it)
        }
    }
}
