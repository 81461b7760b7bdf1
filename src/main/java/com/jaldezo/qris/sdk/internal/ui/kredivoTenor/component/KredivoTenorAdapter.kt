/*
 * The tenor screen's grid of instalment plans: one ApCard a plan (its months and monthly
 * instalment), shimmer placeholders until the plans come (and again after resetData). One plan
 * is selected at a time; a tap selects it and tells the listener.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor.component

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.KredivoTenorItemBinding
import com.jaldezo.qris.sdk.internal.ui.kredivoTenor.viewdata.KredivoTenorViewdata

internal class KredivoTenorAdapter(private val context: Context) : RecyclerView.Adapter<KredivoTenorAdapter.ViewHolder>() {

    class ViewHolder(val binding: KredivoTenorItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val tenors = mutableListOf<KredivoTenorViewdata>()
    private var selected: KredivoTenorViewdata? = null
    private var onItemSelect: (KredivoTenorViewdata) -> Unit = {}

    fun setOnItemSelectListener(listener: (KredivoTenorViewdata) -> Unit) {
        onItemSelect = listener
    }

    /** The plan the user picked, or null before any pick. */
    fun getSelectedTenor(): KredivoTenorViewdata? = selected

    /** Shows these plans, none selected. */
    @SuppressLint("NotifyDataSetChanged")
    fun loadData(data: List<KredivoTenorViewdata>) {
        tenors.clear()
        tenors.addAll(data)
        selected = null
        notifyDataSetChanged()
    }

    /** Back to the placeholders, as while the plans load. */
    @SuppressLint("NotifyDataSetChanged")
    fun resetData() {
        tenors.clear()
        selected = null
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (tenors.isEmpty()) PLACEHOLDERS else tenors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(KredivoTenorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tenor = tenors.getOrNull(position)
        holder.binding.apply {
            if (tenor == null) {
                cardTenor.visibility = View.GONE
                tenorShimmer.visibility = View.VISIBLE
                tenorShimmer.startShimmer()
                return
            }
            tenorShimmer.stopShimmer()
            tenorShimmer.visibility = View.GONE
            cardTenor.visibility = View.VISIBLE
            cardTenor.value = tenor.tenure
            cardTenor.cardTitle = context.getString(R.string.paylater_tenor_months, tenor.tenure)
            cardTenor.cardDescriptionText = context.getString(R.string.paylater_tenor_instalment, tenor.installmentAmountFormatted)
            cardTenor.setCardRadioBtnChecked(tenor == selected)
            cardTenor.setOnCardClickListener { _, _, _ -> select(tenor) }
        }
    }

    private fun select(tenor: KredivoTenorViewdata) {
        val previous = tenors.indexOf(selected)
        selected = tenor
        if (previous >= 0) notifyItemChanged(previous)
        notifyItemChanged(tenors.indexOf(tenor))
        onItemSelect(tenor)
    }

    private companion object {
        /** Placeholders shown while the plans load: two rows of the grid. */
        const val PLACEHOLDERS = 4
    }
}
