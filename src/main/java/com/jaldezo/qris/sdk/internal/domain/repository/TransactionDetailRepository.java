/*
 * Contract with a single operation that looks up one transaction's detail, keyed by its
 * transaction id.
 */
package com.jaldezo.qris.sdk.internal.domain.repository;

import kotlin.coroutines.Continuation;

public interface TransactionDetailRepository {

    // Compiled suspend function: the result is delivered through the continuation
    Object getTransactionDetail_gIAlu_s(String transactionId, ps0 continuation);
}
