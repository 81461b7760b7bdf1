package com.jaldezo.qris.sdk.internal.data.repository

import com.jaldezo.qris.sdk.internal.data.service.TransactionDetailService
import com.jaldezo.qris.sdk.internal.domain.repository.TransactionDetailRepository

/** Fetches the detail from the backend; any failure of the call comes back as a failed Result. */
class TransactionDetailRepositoryImpl(private val service: TransactionDetailService) : TransactionDetailRepository {

    override suspend fun getTransactionDetail(transactionId: String) =
        runCatching { service.getTransactionDetail(transactionId) }
}
