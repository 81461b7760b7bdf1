/*
 * Declares the QRIS inquiry calls, unversioned and v3, plus a lookup of the features the user's
 * cobrand has.
 */
package com.jaldezo.qris.sdk.internal.data.client;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

public interface ScannerClient {
/**
 * Both inquiries take a prebuilt okhttp RequestBody and send a fixed isJsonType: false header, so
 * the caller controls the body's content and media type.
 */
@Headers(value = {"isJsonType: false"})
@POST(value = "/qris-service/inquiries")
Object inquiry(@Body RequestBody requestBody, Continuation continuation);

@Headers(value = {"isJsonType: false"})
@POST(value = "/qris-service/v3/inquiries")
Object inquiryV3(@Body RequestBody requestBody, Continuation continuation);

@GET(value = "/qris-service/me/features")
Object getCobrandHasFeatures(Continuation continuation);
}
