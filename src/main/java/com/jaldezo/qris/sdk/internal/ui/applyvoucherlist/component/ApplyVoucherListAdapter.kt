/*
 * The cards of one voucher list: eligible coupons (qris_component_apply_voucher_eligible_card),
 * with a check box that follows the picked coupon, or not-eligible ones
 * (qris_component_apply_voucher_not_eligible_card), greyed out with the backend's reason in the
 * footer. A tap on a card goes to onVoucherClick, a tap on "Lihat Detail" to onDetailClick.
 * Pages are added at the end as they arrive.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentApplyVoucherEligibleCardBinding
import com.jaldezo.qris.sdk.databinding.QrisComponentApplyVoucherNotEligibleCardBinding
import com.jaldezo.qris.sdk.internal.data.models.response.BenefitType
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData

/**
 * isEligible is fixed for the whole adapter, so every row uses the same card layout. The eligible
 * and not-eligible lists each need their own adapter.
 */
internal class ApplyVoucherListAdapter(
    private val isEligible: Boolean,
    private val onVoucherClick: (ApplyVoucherViewData) -> Unit,
    private val onDetailClick: (ApplyVoucherViewData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Grows only through addVouchers; nothing here removes or replaces items.
     */
    private val vouchers = mutableListOf<ApplyVoucherViewData>()

    /** The campaignId of the picked coupon, whose check box is ticked. */
    private var selectedCampaignId: String? = null

    /**
     * Appends a page and notifies only the new range. For example, with 10 items held and a page
     * of 5, it inserts at position 10 with a count of 5. An empty page notifies zero items.
     */
    fun addVouchers(page: List<ApplyVoucherViewData>) {
        val start = vouchers.size
        vouchers += page
        notifyItemRangeInserted(start, page.size)
    }

    /**
     * Rebinds every row so the old tick is cleared and the new one set; null clears them all.
     * Matching is by campaignId, so duplicate ids would all be ticked.
     */
    fun setSelectedVoucher(campaignId: String?) {
        selectedCampaignId = campaignId
        notifyItemRangeChanged(0, vouchers.size)
    }

    override fun getItemCount() = vouchers.size

    /**
     * The view type comes from the adapter's flag, not from the item at the position.
     */
    override fun getItemViewType(position: Int) = if (isEligible) TYPE_ELIGIBLE else TYPE_NOT_ELIGIBLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ELIGIBLE) {
            EligibleViewHolder(QrisComponentApplyVoucherEligibleCardBinding.inflate(inflater, parent, false))
        } else {
            NotEligibleViewHolder(QrisComponentApplyVoucherNotEligibleCardBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The selection is worked out here at bind time; not-eligible holders ignore it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val voucher = vouchers[position]
        when (holder) {
            is EligibleViewHolder -> holder.bind(voucher, voucher.campaignId == selectedCampaignId)
            is NotEligibleViewHolder -> holder.bind(voucher)
        }
    }

    private inner class EligibleViewHolder(private val binding: QrisComponentApplyVoucherEligibleCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per holder, not on every bind, so recycled holders keep the check box
         * non-clickable.
         */
        init {
            // The check box shows the choice; taps on it go to the card.
            binding.cbSelectVoucher.binding.checkbox.isClickable = false
        }

        fun bind(voucher: ApplyVoucherViewData, isSelected: Boolean) {
            val context = binding.root.context
            binding.ivLogo.setImageResource(PaymentMethod.VOUCHER.logo())
            binding.tvTitleVoucher.text = voucher.title
            binding.tvMaxCashbackInfo.text = voucher.benefitText(context)
            binding.tvMinTrxInfo.text = voucher.minimumTransactionText(context)
            // The text is set even when expiredAt is empty; INVISIBLE then hides it but keeps its
            // space, so cards keep the same height.
            binding.textView.text = context.getString(R.string.qris_voucher_valid_until, voucher.expiredAt)
            binding.textView.visibility = if (voucher.expiredAt.isEmpty()) View.INVISIBLE else View.VISIBLE
            // The icon beside the validity text follows that text's visibility.
            binding.imageView.visibility = binding.textView.visibility
            // A badge appears only when the list holds the exact enum name.
            binding.cardAp.visibility = visibleIf(PaymentMethod.BALANCE.name in voucher.paymentMethods)
            binding.cardPl.visibility = visibleIf(PaymentMethod.PAYLATER.name in voucher.paymentMethods)
            binding.cbSelectVoucher.binding.checkbox.isChecked = isSelected
            // Listeners are replaced on each bind because holders are reused, so each closure
            // captures the voucher now shown.
            binding.layoutContent.setOnClickListener { onVoucherClick(voucher) }
            binding.tvInfo.setOnClickListener { onDetailClick(voucher) }
        }
    }

    private inner class NotEligibleViewHolder(private val binding: QrisComponentApplyVoucherNotEligibleCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The check box stays disabled, and bind never ticks it.
            binding.cbSelectVoucher.binding.checkbox.isEnabled = false
        }

        fun bind(voucher: ApplyVoucherViewData) {
            val context = binding.root.context
            binding.ivLogo.setImageResource(PaymentMethod.VOUCHER.logo())
            binding.tvTitleVoucher.text = voucher.title
            binding.tvMaxCashbackInfo.text = voucher.benefitText(context)
            binding.tvMinTrxInfo.text = voucher.minimumTransactionText(context)
            binding.cardApNotEli.visibility = visibleIf(PaymentMethod.BALANCE.name in voucher.paymentMethods)
            binding.cardPlNotEli.visibility = visibleIf(PaymentMethod.PAYLATER.name in voucher.paymentMethods)
            binding.llLoproVoucherFooterInfo.text = voucher.notEligibleReason
            // The footer is hidden when the backend gave no reason.
            binding.llLoproVoucherFooter.visibility = visibleIf(voucher.notEligibleReason.isNotEmpty())
            // A tap on a not-eligible card is still forwarded to onVoucherClick; the caller
            // decides what follows.
            binding.llLoproVoucherCard.setOnClickListener { onVoucherClick(voucher) }
            binding.tvInfo.setOnClickListener { onDetailClick(voucher) }
        }
    }

    /**
     * GONE frees the space, unlike the INVISIBLE used for the validity line.
     */
    private fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

    private companion object {
        const val TYPE_ELIGIBLE = 0
        const val TYPE_NOT_ELIGIBLE = 1
    }
}

/** What the coupon gives: "Diskon Rp10.000", "Cashback saldo Rp5.000", "Cashback 100 poin". */
internal fun ApplyVoucherViewData.benefitText(context: Context): String {
    // A null redemptionValue is shown as zero, so a DISCOUNT coupon with no value reads as a
    // zero-rupiah discount.
    val value = redemptionValue ?: 0.0
    // A null benefitType yields an empty string rather than a label.
    return when (benefitType) {
        BenefitType.DISCOUNT -> context.getString(R.string.qris_conf_voucher_discount, PriceFormatter.formatIdr(value))
        BenefitType.BALANCE -> context.getString(R.string.qris_conf_voucher_cashback_balance, PriceFormatter.formatIdr(value))
        // Points are formatted without the rupiah prefix.
        BenefitType.POINT -> context.getString(R.string.qris_conf_voucher_cashback_point, PriceFormatter.formatWithoutRp(value))
        null -> ""
    }
}

/**
 * Used on both card kinds. A minimum of zero or less gives the no-minimum text.
 */
internal fun ApplyVoucherViewData.minimumTransactionText(context: Context): String =
    if (minimumTransaction > 0) context.getString(R.string.qris_voucher_min_transaction, PriceFormatter.formatIdr(minimumTransaction))
    else context.getString(R.string.qris_voucher_no_min_transaction)
