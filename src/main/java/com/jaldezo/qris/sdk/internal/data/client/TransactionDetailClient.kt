/*
 * Declares one suspend call that fetches a single transaction's detail by its id from the v2.0
 * QRIS endpoint.
 */
package com.jaldezo.qris.sdk.internal.data.client

import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface TransactionDetailClient {
    @GET("/qris-service/v2.0/me/transactions/{transactionId}")
    suspend fun fetchTransactionDetailById(@Path("transactionId") transactionId: String): TransactionDetailContentResponse
}
