/*
 * Declares one suspend call that fetches a single transaction's detail by its id from the v2.0
 * QRIS endpoint.
 */
package com.jaldezo.qris.sdk.internal.data.client;

import retrofit2.http.GET;
import retrofit2.http.Path;
import kotlin.coroutines.Continuation;

public interface TransactionDetailClient {
@GET("/qris-service/v2.0/me/transactions/{transactionId}")
Object fetchTransactionDetailById(@Path(value = "transactionId") String transactionId, Continuation continuation);
}
