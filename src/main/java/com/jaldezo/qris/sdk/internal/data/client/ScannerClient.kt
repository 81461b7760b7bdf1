/*
 * Declares the QRIS inquiry calls, unversioned and v3, plus a lookup of the features the user's
 * cobrand has.
 */
package com.jaldezo.qris.sdk.internal.data.client

import com.jaldezo.qris.sdk.internal.data.models.response.CobrandFeatureResponse
import com.jaldezo.qris.sdk.internal.data.models.response.QrisInquiryResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ScannerClient {
    /**
     * Both inquiries take a prebuilt okhttp RequestBody and send a fixed isJsonType: false header, so
     * the caller controls the body's content and media type.
     */
    @Headers("isJsonType: false")
    @POST("/qris-service/inquiries")
    suspend fun inquiry(@Body requestBody: RequestBody): QrisInquiryResponse

    @Headers("isJsonType: false")
    @POST("/qris-service/v3/inquiries")
    suspend fun inquiryV3(@Body requestBody: RequestBody): QrisInquiryResponse

    @GET("/qris-service/me/features")
    suspend fun getCobrandHasFeatures(): List<CobrandFeatureResponse>
}
