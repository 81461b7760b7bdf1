/*
 * Takes the first item of a fetched transaction-detail page and passes it to
 * validateTransactionDetail.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.helpers.Pagination

internal suspend fun KredivoTenorVm.handleTransactionDetailPage(
    pagination: Pagination<TransactionDetailContentResponse>
) {
    // first() throws NoSuchElementException when the page content is empty.
    val data = pagination.content.first()
    validateTransactionDetail(data)
}
