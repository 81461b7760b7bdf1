/*
 * Declares suspend calls for QR CPM payments: creating a QR from a request body, and polling its
 * status by the numeric id placed in the path.
 */
package com.jaldezo.qris.sdk.internal.data.client

import com.jaldezo.qris.sdk.internal.data.models.request.QrisCpmRequest
import com.jaldezo.qris.sdk.internal.data.models.response.QrisCpmResponse
import com.jaldezo.qris.sdk.internal.data.models.response.QrisCpmStatusResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CpmClient {
    @GET("/qris-service/qr-cpm/{id}/check-status")
    suspend fun checkStatus(@Path("id") id: Long): QrisCpmStatusResponse

    @POST("/qris-service/qr-cpm")
    suspend fun generateQrisCpm(@Body qrisCpmRequest: QrisCpmRequest): QrisCpmResponse
}
