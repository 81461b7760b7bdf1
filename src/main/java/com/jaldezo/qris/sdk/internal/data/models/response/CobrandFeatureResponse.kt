package com.jaldezo.qris.sdk.internal.data.models.response

import com.jaldezo.qris.sdk.internal.enums.CobrandFeatureStatus

/** Whether one QR feature is on for the user's cobrand. */
data class CobrandFeatureResponse(
    val feature: QrFeature,
    val status: CobrandFeatureStatus
)
