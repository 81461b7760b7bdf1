/*
 * Looks up one transaction by its string id through the TransactionDetailClient, returning the
 * client's result without change.
 */
package com.jaldezo.qris.sdk.internal.data.service

import com.jaldezo.qris.sdk.internal.data.client.TransactionDetailClient

class TransactionDetailService(private val client: TransactionDetailClient) {

    suspend fun getTransactionDetail(transactionId: String) = client.fetchTransactionDetailById(transactionId)
}
