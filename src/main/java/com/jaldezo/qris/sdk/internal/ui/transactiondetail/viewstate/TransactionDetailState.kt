package com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewstate

import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionHeaderViewData
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionListViewData
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionPaymentMethodListViewData

/** What the transaction detail screen shows: a pending or finished transaction, or nothing (failed). */
internal sealed class TransactionDetailState {

    /** A transaction the screen can show: its header, its labelled rows and what each source of funds paid. */
    sealed class TransactionDetail(
        val headerViewData: TransactionHeaderViewData,
        val transactionListViewData: List<TransactionListViewData>,
        val paymentDetailViewData: List<TransactionPaymentMethodListViewData>
    ) : TransactionDetailState()

    class TransactionDetailPending(
        headerViewData: TransactionHeaderViewData,
        transactionListViewData: List<TransactionListViewData>,
        paymentDetailViewData: List<TransactionPaymentMethodListViewData>
    ) : TransactionDetail(headerViewData, transactionListViewData, paymentDetailViewData)

    class TransactionDetailSuccess(
        headerViewData: TransactionHeaderViewData,
        transactionListViewData: List<TransactionListViewData>,
        paymentDetailViewData: List<TransactionPaymentMethodListViewData>
    ) : TransactionDetail(headerViewData, transactionListViewData, paymentDetailViewData)

    /** The detail could not be had, is empty or the transaction was voided. */
    object TransactionDetailFailed : TransactionDetailState()
}
