/*
 * The labelled rows of a transaction's detail (qris_component_detail_qr_transaction): the label on
 * the left, the value on the right, and for a copyable row a clipboard icon that copies the value.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail.component

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.qris.sdk.databinding.QrisComponentDetailQrTransactionBinding
import com.jaldezo.qris.sdk.internal.helpers.TransactionDetailHelper
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionListViewData

internal open class TransactionDetailListAdapter(private val context: Context) :
    RecyclerView.Adapter<TransactionDetailListAdapter.ViewHolder>() {

    private var items: List<TransactionListViewData> = emptyList()

    /** Shows these rows in place of the previous ones; the list is copied, so a caller may go on adding to it. */
    @SuppressLint("NotifyDataSetChanged")
    fun reloadData(data: List<TransactionListViewData>) {
        items = data.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        QrisComponentDetailQrTransactionBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            labelName.text = item.label
            labelValue.text = item.value
            rvClipboard.visibility = if (item.isCopyable) View.VISIBLE else View.GONE
            rvClipboard.setOnClickListener(
                if (item.isCopyable) View.OnClickListener {
                    TransactionDetailHelper.copyToClipboard(context, item.label, item.value)
                } else null
            )
        }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: QrisComponentDetailQrTransactionBinding) : RecyclerView.ViewHolder(binding.root)
}
