/*
 * Declares the promotion-service calls behind voucher handling: a paged coupon inquiry, and
 * redeeming a voucher code sent as a request body.
 */
package com.jaldezo.qris.sdk.internal.data.client;

import com.jaldezo.qris.sdk.internal.data.models.request.RedeemVoucherCodeRequest;
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface LoproClient {

    /**
     * Page and size drive paging, and merchantId, nns, totalPrice, couponInquiryType and
     * paymentMethod filter the results. totalPrice travels as a String, and how the PaymentMethod
     * enum becomes query text depends on the client library's conversion.
     */
    @GET(value = "/promotion-service/me/coupons/inquiry")
    Object getApplyVoucherInquiry(@Query(value = "page") int page, @Query(value = "size") int size, @Query(value = "merchantId") String merchantId, @Query(value = "nns") String nns,
    @Query(value = "totalPrice") String totalPrice, @Query(value = "couponInquiryType") String couponInquiryType, @Query(value = "paymentMethod") PaymentMethod paymentMethod,
    Continuation continuation);

    @POST(value = "/promotion-service/me/coupons/redeem")
    Object redeemVoucherCode(@Body RedeemVoucherCodeRequest redeemVoucherCodeRequest, Continuation continuation);
}
