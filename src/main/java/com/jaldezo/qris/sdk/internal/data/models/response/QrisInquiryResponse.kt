package com.jaldezo.qris.sdk.internal.data.models.response

import com.jaldezo.qris.sdk.internal.enums.TierType
import com.jaldezo.qris.sdk.internal.enums.TipType
import java.io.Serializable

/** The backend's reading of a scanned QRIS payload: merchant, amount, tip rule, and the token to pay with. */
data class QrisInquiryResponse(
    val id: Int? = null,
    val transactionToken: String? = null,
    val createdAt: String? = null,
    val fundInquiriesPaymentMethodId: Int? = null,
    val discount: Double = 0.0,
    val tier: TierType,
    val qrData: QrData,
    /** STATIC: the user types the amount; DYNAMIC: the QR carries it. */
    val qrType: String? = null
) {
    data class QrData(
        val transactionAmount: Double,
        val tip: Tip,
        val merchant: Merchant
    )

    data class Tip(
        val type: TipType,
        val amount: Double = 0.0,
        val percentage: Double = 0.0
    ) : Serializable

    data class Merchant(
        val merchantId: String,
        val merchantName: String,
        val merchantCity: String,
        val postalCode: String,
        val countryCode: String,
        val acquirerName: String,
        val acquirerNns: String,
        val mpan: String
    ) : Serializable
}
