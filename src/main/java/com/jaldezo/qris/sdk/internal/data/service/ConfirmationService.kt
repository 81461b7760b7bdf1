/*
 * Forwards transaction-detail lookup, OTP resend and the two QRIS transaction calls to one
 * ConfirmationClient, adding no logic, caching or error handling of its own. Each method returns
 * whatever the client returns.
 */
package com.jaldezo.qris.sdk.internal.data.service

import com.jaldezo.qris.sdk.internal.data.client.ConfirmationClient
import com.jaldezo.qris.sdk.internal.data.models.request.QrisTransactionRequest
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData

class ConfirmationService(private val client: ConfirmationClient) {

    suspend fun getTransactionDetail(token: String) = client.transactionDetail(token)

    suspend fun sendNewOtp(data: OtpResendRequestData) = client.sendNewOtp(data)

    /**
     * The service takes the request first and the string second, but the client expects the string
     * first; keep this swap in step if either signature changes.
     */
    suspend fun transactionQrisNonSnap(body: QrisTransactionRequest, transactiontoken: String) =
        client.transactionQrisNonSnap(transactiontoken, body)

    /**
     * Same argument swap as the non-snap call; the two differ only in which client method they
     * reach.
     */
    suspend fun transactionQrisSnap(body: QrisTransactionRequest, transactiontoken: String) =
        client.transactionQrisSnap(transactiontoken, body)
}
