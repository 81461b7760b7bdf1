package com.jaldezo.qris.sdk.internal.data.service;

import com.jaldezo.qris.sdk.internal.data.client.CpmClient;
import com.jaldezo.qris.sdk.internal.data.models.request.QrisCpmRequest;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delegates CPM status checks and QRIS CPM generation to a single CpmClient, returning its results
 * unchanged.
 */
public final class CpmService {
    private final CpmClient client;

    public CpmService(CpmClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    /**
     * The long id goes to the client as is; no range or sign check happens here, so zero or
     * negative values reach the client.
     */
    public final Object checkStatus(long j, Continuation continuation) {
        return this.client.checkStatus(j, continuation);
    }

    public final Object generateQrisCpm(QrisCpmRequest qrisCpmRequest, Continuation continuation) {
        return this.client.generateQrisCpm(qrisCpmRequest, continuation);
    }
}
