/*
 * Hands balance-policy lookups straight to the injected CashInClient, passing the continuation
 * through and returning the client's result unchanged.
 */
package com.jaldezo.qris.sdk.internal.data.service;

import com.jaldezo.qris.sdk.internal.data.client.CashInClient;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CashInService {
    private final CashInClient client;

    /**
     * The client is checked by ParamChecks before it is stored, and the final field keeps it fixed
     * for the service's lifetime.
     */
    public CashInService(CashInClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    public final Object getBalancePolicies(Continuation continuation) {
        return this.client.getBalancePolicies(continuation);
    }
}
