/*
 * One voucher list of the voucher screen, inflated from qris_component_apply_voucher_list: its
 * heading, the cards (ApplyVoucherListAdapter), and "Lihat Lebih Banyak" while more pages remain,
 * which turns into a spinner as the next page loads. The list stays hidden until it has a coupon.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldezo.qris.sdk.databinding.QrisComponentApplyVoucherListBinding
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData

class ApplyVoucherListComponent(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private val binding: QrisComponentApplyVoucherListBinding =
        QrisComponentApplyVoucherListBinding.inflate(LayoutInflater.from(context), this, true)

    private var adapter: ApplyVoucherListAdapter? = null

    /** Whether the last page said another one remains. */
    private var hasMore = false

    /** How many coupons the list holds. */
    val voucherCount: Int get() = adapter?.itemCount ?: 0

    init {
        orientation = VERTICAL
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Sets the heading and the kind of cards (eligible or not), what a tap on a card and on its
     * "Lihat Detail" do, and how the next page is asked for.
     */
    internal fun setupList(
        title: String,
        isEligible: Boolean,
        onVoucherClick: (ApplyVoucherViewData) -> Unit,
        onDetailClick: (ApplyVoucherViewData) -> Unit,
        onViewMore: () -> Unit
    ) {
        binding.tvEligibilityTitle.text = title
        adapter = ApplyVoucherListAdapter(isEligible, onVoucherClick, onDetailClick).also { binding.recyclerView.adapter = it }
        binding.btnViewMore.setOnClick {
            binding.btnViewMore.visibility = View.GONE
            binding.waitMore.visibility = View.VISIBLE
            onViewMore()
        }
    }

    /** Adds a page at the end; [hasMore] offers the next one. */
    fun addVouchers(vouchers: List<ApplyVoucherViewData>, hasMore: Boolean) {
        this.hasMore = hasMore
        adapter?.addVouchers(vouchers)
        binding.waitMore.visibility = View.GONE
        binding.btnViewMore.visibility = if (hasMore) View.VISIBLE else View.GONE
        visibility = if (voucherCount > 0) View.VISIBLE else View.GONE
    }

    /** A page came back empty or failed: the spinner stops and the last offer of a next page stands. */
    fun finishLoadingMore() {
        binding.waitMore.visibility = View.GONE
        binding.btnViewMore.visibility = if (hasMore) View.VISIBLE else View.GONE
    }

    /** Ticks the card of this coupon (null: none). */
    fun setSelectedVoucher(campaignId: String?) {
        adapter?.setSelectedVoucher(campaignId)
    }
}
