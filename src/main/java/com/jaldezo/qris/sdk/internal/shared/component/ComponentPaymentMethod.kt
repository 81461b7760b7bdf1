/*
 * The balance row of the confirmation, CPM and tap screens, inflated from payment_method_item:
 * the JaldeZo logo, "Saldo JaldeZo" and the balance, a selection mark, a warning line (such as
 * "Saldo Tidak Cukup") and a top-up button. The screen fills it from its balance states.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.PaymentMethodItemBinding
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod

class ComponentPaymentMethod(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private val binding: PaymentMethodItemBinding =
        PaymentMethodItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.logo.setImageResource(PaymentMethod.BALANCE.logo())
        binding.labeltitle.setText(R.string.qris_conf_balance_title)
        setPaymentSelected(false)
        hideWarning()
        hideTopUpButton()
    }

    fun onTopUpPressedListener(onTopUpPressed: () -> Unit) {
        binding.btnTopUp.setOnClick(onTopUpPressed)
    }

    /** The balance as shown, such as "Rp150.000". */
    fun setValue(value: String) {
        binding.labelValue.text = value
    }

    fun setPaymentSelected(isSelected: Boolean) {
        binding.radiobutton.setImageResource(
            if (isSelected) R.drawable.qris_conf_ic_radio_checked else R.drawable.qris_conf_ic_radio_unchecked
        )
        binding.radiobutton.contentDescription = context.getString(
            if (isSelected) R.string.qris_conf_selected else R.string.qris_conf_not_selected
        )
    }

    fun showWarning(warning: String) {
        binding.labelInfo.text = warning
        binding.labelInfo.visibility = View.VISIBLE
    }

    fun hideWarning() {
        binding.labelInfo.visibility = View.GONE
    }

    fun showTopUpButton() {
        binding.btnTopUp.visibility = View.VISIBLE
    }

    fun hideTopUpButton() {
        binding.btnTopUp.visibility = View.GONE
    }
}
