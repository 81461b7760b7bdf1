/*
 * Looks up one transaction by its string id through the TransactionDetailClient, passing the
 * continuation along and returning the client's result without change.
 */
package com.jaldezo.qris.sdk.internal.data.service;

import com.jaldezo.qris.sdk.internal.data.client.TransactionDetailClient;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionDetailService {
    private final TransactionDetailClient client;

    public TransactionDetailService(TransactionDetailClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    public final Object getTransactionDetail(String str, Continuation continuation) {
        return this.client.fetchTransactionDetailById(str, continuation);
    }
}
