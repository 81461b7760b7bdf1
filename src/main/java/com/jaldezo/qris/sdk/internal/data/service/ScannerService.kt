/*
 * Sends scanned QR text to the inquiry endpoints and fetches co-brand features, all through one
 * ScannerClient.
 */
package com.jaldezo.qris.sdk.internal.data.service

import com.jaldezo.qris.sdk.internal.data.client.ScannerClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class ScannerService(private val client: ScannerClient) {

    suspend fun getCobrandFeatures() = client.getCobrandHasFeatures()

    /**
     * The raw string becomes an OkHttp request body of media type application/qris; since that
     * type names no charset, OkHttp encodes the text as UTF-8.
     */
    suspend fun inquiry(qr: String) = client.inquiry(qr.toRequestBody("application/qris".toMediaType()))

    /**
     * Builds the body exactly as inquiry does; only the client endpoint method differs.
     */
    suspend fun inquiryV3(qr: String) = client.inquiryV3(qr.toRequestBody("application/qris".toMediaType()))
}
