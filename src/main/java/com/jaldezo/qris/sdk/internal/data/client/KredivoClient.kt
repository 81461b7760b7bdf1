/*
 * Declares one suspend call that fetches tenure payment options for a partner. The partner code
 * fills the path, and the amount, domain and item details go as query parameters.
 */
package com.jaldezo.qris.sdk.internal.data.client

import com.jaldezo.qris.sdk.internal.data.models.response.TenorResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface KredivoClient {
    @GET("/paylater-service/me/partners/{partnerCode}/tenure-payments")
    suspend fun fetchTenor(
        @Path("partnerCode") partnerCode: String,
        @Query("amount") amount: Long,
        @Query("domain") domain: String,
        @Query("itemName") itemName: String,
        @Query("itemCode") itemCode: String
    ): List<TenorResponse>
}
