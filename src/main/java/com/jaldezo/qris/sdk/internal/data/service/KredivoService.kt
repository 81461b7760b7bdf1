/*
 * Combines two clients: tenor lookups go to the dedicated KredivoClient, while detail, OTP resend
 * and both transaction calls go to the shared ConfirmationClient. Those four methods mirror
 * ConfirmationService line for line, so the two stay consistent only if both are edited together.
 */
package com.jaldezo.qris.sdk.internal.data.service

import com.jaldezo.qris.sdk.internal.data.client.ConfirmationClient
import com.jaldezo.qris.sdk.internal.data.client.KredivoClient
import com.jaldezo.qris.sdk.internal.data.models.request.QrisTransactionRequest
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData

class KredivoService(private val client: KredivoClient, private val confirmationClient: ConfirmationClient) {

    /**
     * All five values pass to the client in the order they arrive, the long included; no parsing
     * or validation is done here.
     */
    suspend fun fetchTenor(partnerCode: String, amount: Long, domain: String, itemName: String, itemCode: String) =
        client.fetchTenor(partnerCode, amount, domain, itemName, itemCode)

    /**
     * Uses the confirmation client, not the tenor client, so the detail comes from the same client
     * ConfirmationService calls.
     */
    suspend fun getTransactionDetail(token: String) = confirmationClient.transactionDetail(token)

    suspend fun sendNewOtp(data: OtpResendRequestData) = confirmationClient.sendNewOtp(data)

    /**
     * As in ConfirmationService, the request and the string swap places on the way to the client;
     * the snap variant below does the same.
     */
    suspend fun transactionQrisNonSnap(body: QrisTransactionRequest, transactiontoken: String) =
        confirmationClient.transactionQrisNonSnap(transactiontoken, body)

    suspend fun transactionQrisSnap(body: QrisTransactionRequest, transactiontoken: String) =
        confirmationClient.transactionQrisSnap(transactiontoken, body)
}
