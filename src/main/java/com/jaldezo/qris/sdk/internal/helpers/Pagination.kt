package com.jaldezo.qris.sdk.internal.helpers

/** One page of a paged backend list. */
data class Pagination<T>(
    val content: List<T>,
    val totalElements: Int? = null,
    val totalPages: Int? = null
)
