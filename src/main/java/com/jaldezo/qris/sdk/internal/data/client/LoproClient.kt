/*
 * Declares the promotion-service calls behind voucher handling: a paged coupon inquiry, and
 * redeeming a voucher code sent as a request body.
 */
package com.jaldezo.qris.sdk.internal.data.client

import com.jaldezo.qris.sdk.internal.data.models.request.RedeemVoucherCodeRequest
import com.jaldezo.qris.sdk.internal.data.models.response.RedeemVoucherCodeResponse
import com.jaldezo.qris.sdk.internal.data.models.response.VoucherResponse
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.jaldezo.qris.sdk.internal.helpers.Pagination
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoproClient {
    /**
     * Page and size drive paging, and merchantId, nns, totalPrice, couponInquiryType and
     * paymentMethod filter the results. totalPrice travels as a String, and the PaymentMethod
     * enum becomes query text by its name.
     */
    @GET("/promotion-service/me/coupons/inquiry")
    suspend fun getApplyVoucherInquiry(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("merchantId") merchantId: String,
        @Query("nns") nns: String,
        @Query("totalPrice") totalPrice: String,
        @Query("couponInquiryType") couponInquiryType: String,
        @Query("paymentMethod") paymentMethod: PaymentMethod
    ): Pagination<VoucherResponse>

    @POST("/promotion-service/me/coupons/redeem")
    suspend fun redeemVoucherCode(@Body redeemVoucherCodeRequest: RedeemVoucherCodeRequest): RedeemVoucherCodeResponse
}
