package com.jaldezo.qris.sdk.internal.data.models.response

/** The status of a CPM QR and, once a merchant charged it, the transaction it became. */
data class QrisCpmStatusResponse(
    val status: String? = null,
    val transactionId: Long? = null
)
