/*
 * The host's side of the SDK: the outcome of a payment flow and of a status check.
 */
package com.jaldezo.qris.sdk

import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult

interface QrisTransactionListener {
    /** The transaction that checkStatus looked up. */
    fun checkStatusTransaction(result: TransactionHistoryResult)

    fun onCompleteTransactionHistory(transactionHistoryResult: TransactionHistoryResult)

    fun onShowTransactionHistory()

    fun onTransactionCanceled()

    fun onTransactionComplete()

    fun onTransactionFailed()

    fun onTransactionForbidden()

    fun onTransactionProcessing()
}
