/*
 * Sends voucher redemption and voucher inquiry requests to the LoproClient, one as a whole request
 * object and the other split into separate parameters.
 */
package com.jaldezo.qris.sdk.internal.data.service;

import com.jaldezo.qris.sdk.internal.data.client.LoproClient;
import com.jaldezo.qris.sdk.internal.data.models.request.RedeemVoucherCodeRequest;
import com.jaldezo.qris.sdk.internal.data.models.request.VoucherInquiryRequest;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class LoproService {
    private final LoproClient client;

    public LoproService(LoproClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    /**
     * The request object goes to the client whole; only the method name differs from the client's.
     */
    public final Object createRedeemVoucherCode(RedeemVoucherCodeRequest redeemVoucherCodeRequest, Continuation continuation) {
        return this.client.redeemVoucherCode(redeemVoucherCodeRequest, continuation);
    }

    /**
     * The inquiry request is unpacked into seven arguments; page, size, merchant id, nns and
     * payment method pass as their getters return them, while total price and coupon inquiry type
     * go through String.valueOf, so the client receives them as text.
     */
    public final Object getApplyVoucherInquiry(VoucherInquiryRequest voucherInquiryRequest, Continuation continuation) {
        return this.client.getApplyVoucherInquiry(voucherInquiryRequest.getPage(), voucherInquiryRequest.getSize(), voucherInquiryRequest.getMerchantId(), voucherInquiryRequest.getNns(), String.valueOf(voucherInquiryRequest.getTotalPrice()), String.valueOf(voucherInquiryRequest.getCouponInquiryType()), voucherInquiryRequest.getPaymentMethod(), continuation);
    }
}
