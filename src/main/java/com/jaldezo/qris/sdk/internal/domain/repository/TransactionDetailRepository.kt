/*
 * Contract with a single operation that looks up one transaction's detail, keyed by its
 * transaction id.
 */
package com.jaldezo.qris.sdk.internal.domain.repository

import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse

interface TransactionDetailRepository {

    // Suspend function: the detail, or the failure that fetching it raised
    suspend fun getTransactionDetail(transactionId: String): Result<TransactionDetailContentResponse>
}
