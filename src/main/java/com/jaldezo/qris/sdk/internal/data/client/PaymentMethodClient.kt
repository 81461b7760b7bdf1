/*
 * Declares suspend calls that read the user's balance, list payment methods for an inquiry, and
 * fetch one payment method's detail. The last two take the amount as a String.
 */
package com.jaldezo.qris.sdk.internal.data.client

import com.jaldezo.qris.sdk.internal.data.models.response.BalanceResponse
import com.jaldezo.qris.sdk.internal.data.models.response.PaymentMethodDetailResponse
import com.jaldezo.qris.sdk.internal.data.models.response.PaymentMethodListResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentMethodClient {
    @GET("/payment-service/me/balance")
    suspend fun getBalance(): BalanceResponse

    /**
     * The whole path comes from the caller and is marked encoded, so it must already be in its final
     * URL form.
     */
    @GET("{urlPath}")
    suspend fun fetchPaymentMethodDetail(
        @Path(value = "urlPath", encoded = true) urlPath: String,
        @Query("amount") amount: String
    ): PaymentMethodDetailResponse

    @GET("/fund-service/me/inquiries/{inquiryId}/payment-methods")
    suspend fun fetchPaymentMethods(
        @Path(value = "inquiryId", encoded = true) inquiryId: String,
        @Query("amount") amount: String
    ): PaymentMethodListResponse
}
