/*
 * The result of the CPM screen's balance lookup: either the balance or an error message.
 */
package com.jaldezo.qris.sdk.internal.ui.cpm.viewstate

sealed class QrisCpmBalanceViewState {
    data class BalanceSuccess(val balance: Double) : QrisCpmBalanceViewState()
    data class BalanceError(val message: String) : QrisCpmBalanceViewState()
}
