/*
 * Asks the cash-in service for the balance policies inside an IO job and turns the answer into
 * exactly one TopUpState on a shared flow. A policy with a usable top-up address becomes a
 * TopUpPage, and any other outcome becomes a TopUpFailed carrying a message for the screen. The
 * screen reads only the public read-only flow.
 */
package com.jaldezo.qris.sdk.internal.ui.topup

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.service.CashInService
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import kotlinx.coroutines.flow.asSharedFlow

/** Finds the top-up page in the wallet's balance policies. */
internal class TopUpVm(private val cashInService: CashInService) : ApViewModel() {

    sealed class TopUpState {
        data class TopUpPage(val url: String) : TopUpState()
        data class TopUpFailed(val message: String) : TopUpState()
    }

    /**
     * Only this view model emits into the mutable flow; screens collect the read-only view below.
     */
    private val _topUpSharedFlow = ApSharedFlow<TopUpState>()
    val topUpSharedFlow = _topUpSharedFlow.asSharedFlow()

    fun loadTopUpPage() {
        ioJob {
            networkCall(showLoading = false) { cashInService.getBalancePolicies() }
                .successResponse {
                    val url = it.topUpUrl
                    // A null or empty topUpUrl becomes a failure with a fixed message, so a
                    // TopUpPage always carries a non-empty address.
                    _topUpSharedFlow.emit(
                        if (url.isNullOrEmpty()) TopUpState.TopUpFailed("Isi saldo belum tersedia") else TopUpState.TopUpPage(url)
                    )
                }
                .failureResponse { _topUpSharedFlow.emit(TopUpState.TopUpFailed(it.message)) }
        }
    }
}
