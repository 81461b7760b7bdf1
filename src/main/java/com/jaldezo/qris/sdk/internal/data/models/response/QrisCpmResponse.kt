package com.jaldezo.qris.sdk.internal.data.models.response

/** A generated CPM (or tap) QR: its QRIS payload and the id to poll its status with. */
data class QrisCpmResponse(
    val qrContent: String? = null,
    val id: Long? = null
)
