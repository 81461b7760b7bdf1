package com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata

import com.jaldezo.qris.sdk.internal.data.models.response.QrisInquiryResponse
import com.jaldezo.qris.sdk.internal.enums.TipType
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import java.io.Serializable

/** What the confirmation screen pays: the merchant, amounts and tip, the inquiry's token and ids. */
data class ConfirmationNavArgs(
    val qrMerchant: QrisInquiryResponse.Merchant,
    val tipType: TipType,
    val tipAmount: Double,
    val tipPercentage: Double,
    val transactionAmount: Double,
    val discount: Double,
    val transactionToken: String,
    val inquiryId: Int,
    val createdAt: String,
    val fundInquiriesPaymentMethodId: Int,
    val selectedVoucher: ApplyVoucherViewData? = null
) : Serializable
