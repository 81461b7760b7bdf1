/*
 * Declares one suspend call that fetches the current user's balance policies from the payment
 * service.
 */
package com.jaldezo.qris.sdk.internal.data.client

import com.jaldezo.qris.sdk.internal.data.models.response.BalancePoliciesResponse
import retrofit2.http.GET

interface CashInClient {
    @GET("payment-service/me/balance-policies")
    suspend fun getBalancePolicies(): BalancePoliciesResponse
}
