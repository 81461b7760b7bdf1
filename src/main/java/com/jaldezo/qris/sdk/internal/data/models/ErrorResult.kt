package com.jaldezo.qris.sdk.internal.data.models

/** The body of a backend error: its message and the details that name what went wrong. */
data class ErrorResult(
    val message: String,
    val details: List<ErrorDetail>? = null
) {
    /** The additional value [additionalDataKey] of the detail with this [code], if any. */
    fun getAdditionalDataValue(additionalDataKey: String, code: String): String? =
        details?.firstOrNull { it.code == code }?.additionalData?.get(additionalDataKey)
}

data class ErrorDetail(
    val code: String? = null,
    val additionalData: Map<String, String>? = null
)
