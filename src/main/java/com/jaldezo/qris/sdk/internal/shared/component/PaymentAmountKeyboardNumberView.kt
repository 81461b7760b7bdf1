/*
 * The amount keypad, inflated from payment_amount_keyboard_number_view: keys 1-9, 000, 0 and
 * backspace. It keeps the digits typed since its listener was last set and, on each key press,
 * hands the listener the whole value as a string of digits: typing 1, 5, 0 hands "1", "15",
 * "150"; backspace then hands "15". Leading zeros are not kept, and an empty value is handed as
 * "0" (0 or 000 typed first, or backspace down to nothing). At most MAX_DIGITS digits are kept.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldezo.qris.sdk.databinding.PaymentAmountKeyboardNumberViewBinding

class PaymentAmountKeyboardNumberView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private val binding: PaymentAmountKeyboardNumberViewBinding =
        PaymentAmountKeyboardNumberViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val digits = StringBuilder()
    private var onKeyPressed: ((String) -> Unit)? = null

    init {
        binding.apply {
            listOf(pad0, pad1, pad2, pad3, pad4, pad5, pad6, pad7, pad8, pad9)
                .forEachIndexed { digit, key -> key.onTap { type(digit.toString()) } }
            pad000.onTap { type("000") }
            padBackspace.onTap { backspace() }
        }
    }

    /**
     * Sets the listener of every key press. The typed value starts again from empty, so when a
     * screen moves the keypad to another field (amount, tip) the new field gets its own digits.
     */
    fun onKeyPressed(listener: (nominal: String) -> Unit) {
        onKeyPressed = listener
        digits.clear()
    }

    /** false makes every key ignore taps (and dims it) until it is called with true. */
    fun isPadClickable(isClickable: Boolean) {
        binding.apply {
            listOf(pad0, pad1, pad2, pad3, pad4, pad5, pad6, pad7, pad8, pad9, pad000, padBackspace)
                .forEach { it.isEnabled = isClickable }
        }
    }

    /** A disabled key ignores taps, programmatic clicks included. */
    private fun JaldezoSdkCompKeyboardNumberItemView.onTap(action: () -> Unit) {
        setOnClickListener { if (it.isEnabled) action() }
    }

    private fun type(keys: String) {
        for (key in keys) {
            if (digits.isEmpty() && key == '0') continue
            if (digits.length >= MAX_DIGITS) break
            digits.append(key)
        }
        notifyValue()
    }

    private fun backspace() {
        if (digits.isNotEmpty()) digits.deleteCharAt(digits.length - 1)
        notifyValue()
    }

    private fun notifyValue() {
        onKeyPressed?.invoke(digits.ifEmpty { "0" }.toString())
    }

    private companion object {
        /** 12 digits: far above any transaction limit, and well inside a Long or Double. */
        const val MAX_DIGITS = 12
    }
}
