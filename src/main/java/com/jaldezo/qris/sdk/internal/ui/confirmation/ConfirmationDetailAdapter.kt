/*
 * The confirmation's payment breakdown (amount, tip, discount, total), one confirmation_detail_item
 * row each: the title on the left, the value in rupiah on the right. The total row is set apart by
 * a line above it and bold text.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.qris.sdk.databinding.ConfirmationDetailItemBinding
import com.jaldezo.qris.sdk.internal.enums.TransactionDetailEnum
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationDetailViewData

internal class ConfirmationDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<ConfirmationDetailAdapter.ViewHolder>() {

    private val rows = mutableListOf<ConfirmationDetailViewData>()

    /** Shows exactly these rows, in this order. */
    @SuppressLint("NotifyDataSetChanged")
    fun reloadData(data: List<ConfirmationDetailViewData>) {
        rows.clear()
        // Copies, since the screen changes its row objects in place.
        rows.addAll(data.map { it.copy() })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ConfirmationDetailItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(rows[position])

    override fun getItemCount(): Int = rows.size

    class ViewHolder(private val binding: ConfirmationDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(row: ConfirmationDetailViewData) {
            val isTotal = row.type == TransactionDetailEnum.TOTALAMOUNT
            binding.labelTitle.text = row.title
            binding.labelValue.text = PriceFormatter.formatIdr(row.value)
            binding.separatorLine.visibility = if (isTotal) View.VISIBLE else View.GONE
            val style = if (isTotal) Typeface.BOLD else Typeface.NORMAL
            binding.labelTitle.setTypeface(null, style)
            binding.labelValue.setTypeface(null, style)
        }
    }
}
