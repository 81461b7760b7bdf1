/*
 * Declares the QRIS confirmation calls: looking up a transaction by token, submitting a
 * transaction and requesting a new OTP. Each method is a Kotlin suspend function, so it must be
 * called from a coroutine.
 */
package com.jaldezo.qris.sdk.internal.data.client

import com.jaldezo.qris.sdk.internal.data.models.request.QrisTransactionRequest
import com.jaldezo.qris.sdk.internal.data.models.response.QrisTransactionResponse
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.helpers.Pagination
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ConfirmationClient {
    @GET("/qris-service/me/transactions")
    suspend fun transactionDetail(@Query("token") token: String): Pagination<TransactionDetailContentResponse>

    /**
     * The non-snap and snap submissions share the token header and body and differ only in path,
     * unversioned versus v1.
     */
    @POST("/qris-service/transactions")
    suspend fun transactionQrisNonSnap(
        @Header("X-Transaction-Token") transactionToken: String,
        @Body qrisTransactionRequest: QrisTransactionRequest
    ): QrisTransactionResponse

    @POST("/qris-service/v1/transactions")
    suspend fun transactionQrisSnap(
        @Header("X-Transaction-Token") transactionToken: String,
        @Body qrisTransactionRequest: QrisTransactionRequest
    ): QrisTransactionResponse

    @POST("/qris-service/v1/transactions/otps")
    suspend fun sendNewOtp(@Body otpResendRequestData: OtpResendRequestData): OtpResendResponse
}
