/*
 * Hands balance-policy lookups straight to the injected CashInClient, returning the client's
 * result unchanged.
 */
package com.jaldezo.qris.sdk.internal.data.service

import com.jaldezo.qris.sdk.internal.data.client.CashInClient

/**
 * The client is fixed for the service's lifetime.
 */
class CashInService(private val client: CashInClient) {

    suspend fun getBalancePolicies() = client.getBalancePolicies()
}
