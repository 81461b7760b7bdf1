/*
 * The confirmation screen's promo row, inflated from qris_component_voucher_selection: the voucher
 * icon, then either the "Pakai promo" prompt or the applied voucher's title with its benefit
 * ("Diskon Rp10.000"), and an arrow. A tap opens the voucher list (the screen's onClick).
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentVoucherSelectionBinding
import com.jaldezo.qris.sdk.internal.data.models.response.BenefitType
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData

class VoucherSelectionComponent(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private val binding: QrisComponentVoucherSelectionBinding =
        QrisComponentVoucherSelectionBinding.inflate(LayoutInflater.from(context), this, true)

    /** Puts the row in its starting state: the voucher icon and the prompt, no voucher. */
    fun setupApplyVoucherComponent() {
        binding.ivVoucher.setImageResource(PaymentMethod.VOUCHER.logo())
        binding.tvInfoVoucherDisabled.visibility = View.GONE
        showSelectedVoucherInfo(null)
    }

    fun onClick(onClick: () -> Unit) {
        binding.applyVoucherJaldezo.setOnClickListener { onClick() }
    }

    /** No voucher shows the prompt; a voucher shows its title and, when known, its benefit. */
    fun showSelectedVoucherInfo(voucher: ApplyVoucherViewData?) {
        if (voucher == null) {
            binding.tvTotalVoucherUsed.setText(R.string.qris_conf_voucher_prompt)
            binding.tvCashbackInfo.text = ""
            binding.lcInfo.visibility = View.GONE
            return
        }
        binding.tvTotalVoucherUsed.text =
            voucher.title.ifEmpty { context.getString(R.string.qris_conf_voucher_applied) }
        val benefit = benefitText(voucher.benefitType, voucher.redemptionValue)
        binding.tvCashbackInfo.text = benefit.orEmpty()
        binding.lcInfo.visibility = if (benefit == null) View.GONE else View.VISIBLE
    }

    private fun benefitText(benefitType: BenefitType?, value: Double?): String? {
        if (benefitType == null || value == null) return null
        return when (benefitType) {
            BenefitType.DISCOUNT -> context.getString(R.string.qris_conf_voucher_discount, PriceFormatter.formatIdr(value))
            BenefitType.BALANCE -> context.getString(R.string.qris_conf_voucher_cashback_balance, PriceFormatter.formatIdr(value))
            BenefitType.POINT -> context.getString(R.string.qris_conf_voucher_cashback_point, PriceFormatter.formatWithoutRp(value))
        }
    }
}
