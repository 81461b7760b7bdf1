package com.jaldezo.qris.sdk.internal.ui.scanner.viewstate

import com.jaldezo.qris.sdk.internal.data.models.response.QrisInquiryResponse
import com.jaldezo.qris.sdk.internal.enums.TierType

/** What the scanner's inquiry and the feature lookup came to. */
sealed class QrisScannerState {
    /** A QR without an amount: the user types it next. */
    data class InquirySuccessStaticQr(
        val tier: TierType,
        val qrData: QrisInquiryResponse.QrData,
        val discount: Double,
        val transactionToken: String?,
        val id: Int?,
        val createdAt: String?,
        val fundInquiriesPaymentMethodId: Int
    ) : QrisScannerState()

    /** A QR that carries its amount: straight to confirmation. */
    data class InquirySuccessDynamicQr(
        val tier: TierType,
        val qrData: QrisInquiryResponse.QrData,
        val discount: Double,
        val transactionToken: String?,
        val id: Int?,
        val createdAt: String?,
        val fundInquiriesPaymentMethodId: Int
    ) : QrisScannerState()

    data class ErrorInquiryDynamicExceedLimit(val title: String, val desc: String) : QrisScannerState()
    object InvalidToken : QrisScannerState()
    object InvalidMerchant : QrisScannerState()
    object GeneralError : QrisScannerState()
    object QrisCpmDisabled : QrisScannerState()
    object QrisCpmEnabled : QrisScannerState()
}
