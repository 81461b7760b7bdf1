/*
 * Sends voucher redemption and voucher inquiry requests to the LoproClient, one as a whole request
 * object and the other split into separate parameters.
 */
package com.jaldezo.qris.sdk.internal.data.service

import com.jaldezo.qris.sdk.internal.data.client.LoproClient
import com.jaldezo.qris.sdk.internal.data.models.request.RedeemVoucherCodeRequest
import com.jaldezo.qris.sdk.internal.data.models.request.VoucherInquiryRequest

class LoproService(private val client: LoproClient) {

    /**
     * The request object goes to the client whole; only the method name differs from the client's.
     */
    suspend fun createRedeemVoucherCode(redeemVoucherCodeRequest: RedeemVoucherCodeRequest) =
        client.redeemVoucherCode(redeemVoucherCodeRequest)

    /**
     * The inquiry request is unpacked into seven arguments; page, size, merchant id, nns and
     * payment method pass as they are, while total price and inquiry type go through
     * String.valueOf, so the client receives them as text.
     */
    suspend fun getApplyVoucherInquiry(voucherInquiryRequest: VoucherInquiryRequest) = client.getApplyVoucherInquiry(
        voucherInquiryRequest.page,
        voucherInquiryRequest.size,
        voucherInquiryRequest.merchantId,
        voucherInquiryRequest.nns,
        voucherInquiryRequest.totalPrice.toString(),
        voucherInquiryRequest.inquiryType.toString(),
        voucherInquiryRequest.paymentMethod
    )
}
