package com.jaldezo.qris.sdk.internal.data.models.request

/** Asks for a QR the user shows to the merchant (CPM), or for the tap QR (CPM_NFC), after the PIN. */
data class QrisCpmRequest(
    val type: CpmType,
    val pin: String,
    val qrFeatureEnabled: QrFeature
)
