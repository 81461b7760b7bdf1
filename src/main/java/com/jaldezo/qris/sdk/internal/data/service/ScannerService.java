/*
 * Sends scanned QR text to the inquiry endpoints and fetches co-brand features, all through one
 * ScannerClient.
 */
package com.jaldezo.qris.sdk.internal.data.service;

import com.jaldezo.qris.sdk.internal.data.client.ScannerClient;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ScannerService {
    private final ScannerClient client;

    public ScannerService(ScannerClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    public final Object getCobrandFeatures(Continuation continuation) {
        return this.client.getCobrandHasFeatures(continuation);
    }

    /**
     * The raw string becomes an OkHttp request body of media type application/qris; since that
     * type names no charset, OkHttp encodes the text as UTF-8.
     */
    public final Object inquiry(String str, Continuation continuation) {
        return this.client.inquiry(RequestBody.Companion.create(str, MediaType.Companion.get("application/qris")), continuation);
    }

    /**
     * Builds the body exactly as inquiry does; only the client endpoint method differs.
     */
    public final Object inquiryV3(String str, Continuation continuation) {
        return this.client.inquiryV3(RequestBody.Companion.create(str, MediaType.Companion.get("application/qris")), continuation);
    }
}
