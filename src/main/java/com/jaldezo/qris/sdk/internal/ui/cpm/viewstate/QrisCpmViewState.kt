/*
 * The states the CPM screen draws: a rendered QR bitmap, a failed render, or the details of the
 * transaction the QR led to.
 */
package com.jaldezo.qris.sdk.internal.ui.cpm.viewstate

import android.graphics.Bitmap
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult

/** The QR image to show, and the paid transaction it became. */
sealed class QrisCpmViewState {
    data class GenerateSucceeded(val bitmap: Bitmap) : QrisCpmViewState()
    /**
     * It carries no data, so one object serves every failed render.
     */
    object GenerateFailed : QrisCpmViewState()
    /**
     * It holds the display fields together with the whole TransactionHistoryResult, so the record
     * can be passed on as it is.
     */
    data class GetDetailSuccess(
        val id: String,
        val status: String,
        val amount: String,
        val datetime: String,
        val transactionHistoryResult: TransactionHistoryResult
    ) : QrisCpmViewState()
}
