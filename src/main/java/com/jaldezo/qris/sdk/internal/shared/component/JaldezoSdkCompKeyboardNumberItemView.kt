/*
 * One key of the amount keypad, inflated from qris_component_keyboard_number_item. It shows
 * app:keyLabel, or app:keyIcon in place of the label when one is given. Clicks are taken by the
 * key as a whole (the card inside does not take them), so a click listener on the key sees every
 * tap on it.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentKeyboardNumberItemBinding

class JaldezoSdkCompKeyboardNumberItemView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private val binding: QrisComponentKeyboardNumberItemBinding =
        QrisComponentKeyboardNumberItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.JaldezoSdkCompKeyboardNumberItemView, 0, 0).apply {
            try {
                binding.labelPadTitle.text =
                    getString(R.styleable.JaldezoSdkCompKeyboardNumberItemView_keyLabel).orEmpty()
                val icon = getResourceId(R.styleable.JaldezoSdkCompKeyboardNumberItemView_keyIcon, 0)
                if (icon != 0) {
                    binding.imgIcon.setImageResource(icon)
                    binding.imgIcon.visibility = View.VISIBLE
                    binding.labelPadTitle.visibility = View.GONE
                }
            } finally {
                recycle()
            }
        }
        isClickable = true
        isFocusable = true
    }

    /** Dims a key that does not take taps. */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.4f
    }
}
