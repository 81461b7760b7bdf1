/*
 * Four data-less singleton outcomes the result screen can switch on exhaustively.
 */
package com.jaldezo.qris.sdk.internal.ui.transactionResult.viewstate

/** Which outcome the result screen shows. */
sealed class TransactionResultState {
    object Success : TransactionResultState()
    object Pending : TransactionResultState()
    object Failed : TransactionResultState()
    object Cpm : TransactionResultState()
}
