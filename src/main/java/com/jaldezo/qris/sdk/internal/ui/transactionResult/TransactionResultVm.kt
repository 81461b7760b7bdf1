/*
 * Maps a transaction outcome to one TransactionResultState and emits it on a shared flow that
 * screens collect. Every call emits exactly one state from inside a uiJob block.
 */
package com.jaldezo.qris.sdk.internal.ui.transactionResult

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.helpers.uiJob
import com.jaldezo.qris.sdk.internal.ui.transactionResult.viewstate.TransactionResultState
import java.util.Locale
import kotlinx.coroutines.flow.asSharedFlow

class TransactionResultVm : ApViewModel() {

    private val _transactionResultSharedFlow = ApSharedFlow<TransactionResultState>()
    /**
     * Public read-only view of the flow, so only this class can emit.
     */
    val transactionResultSharedFlow = _transactionResultSharedFlow.asSharedFlow()

    /**
     * Emits Cpm directly, without checking any status.
     */
    fun validateCpmTransaction() {
        uiJob {
                _transactionResultSharedFlow.emit(TransactionResultState.Cpm)
        }
    }

    fun validateStatus(status: String) {
        uiJob {

            // Lowercasing with Locale.ROOT makes "SUCCESS" and "Success" match on any device
            // locale. Any text not listed, such as "FAILED" or "expired", ends up as Failed.
            when (status.lowercase(Locale.ROOT)) {
                "success" -> {
                    _transactionResultSharedFlow.emit(TransactionResultState.Success)

                }
                "pending", "processing" -> {
                    _transactionResultSharedFlow.emit(TransactionResultState.Pending)
                }

                else -> {
                    _transactionResultSharedFlow.emit(TransactionResultState.Failed)
                }
            }

        }
    }
}
