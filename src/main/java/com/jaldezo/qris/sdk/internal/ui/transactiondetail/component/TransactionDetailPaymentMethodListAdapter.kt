/*
 * The sources of funds that paid a transaction (qris_component_detail_qr_transaction_payment_method):
 * each one's logo, name and the rupiah amount it paid.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail.component

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.qris.sdk.databinding.QrisComponentDetailQrTransactionPaymentMethodBinding
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionPaymentMethodListViewData

/**
 * Rows change only through reloadData, and no row has click handling, so each row only displays
 * data.
 */
internal class TransactionDetailPaymentMethodListAdapter(private val context: Context) :
    RecyclerView.Adapter<TransactionDetailPaymentMethodListAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 and nothing is drawn until the first reloadData.
     */
    private var items: List<TransactionPaymentMethodListViewData> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun reloadData(data: List<TransactionPaymentMethodListViewData>) {
        // Copies the caller's list, so later changes to that list reach the screen only through
        // another reloadData.
        items = data.toList()
        // Redraws every row because no diff is computed; the lint warning about that is suppressed
        // above.
        notifyDataSetChanged()
    }

    /**
     * Inflates with the adapter's own context and attachToParent false, because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        QrisComponentDetailQrTransactionPaymentMethodBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // logo() must return a drawable resource id, since setImageResource takes one.
            ivIcon.setImageResource(item.type.logo())
            tvTitle.text = item.label
            // The Double amount is turned into rupiah text by PriceFormatter.formatIdr.
            tvTotal.text = PriceFormatter.formatIdr(item.amount)
        }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: QrisComponentDetailQrTransactionPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root)
}
