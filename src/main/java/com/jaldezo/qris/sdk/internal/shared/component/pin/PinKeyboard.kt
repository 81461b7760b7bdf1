/*
 * The PIN dialog's number pad, inflated from component_pin_keyboard: digits 1 to 9 in three rows,
 * then 0 and a delete key. It only reports the keys; ApInputPin keeps the digits.
 */
package com.jaldezo.qris.sdk.internal.shared.component.pin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jaldezo.qris.sdk.databinding.ComponentPinKeyboardBinding

class PinKeyboard(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private val binding: ComponentPinKeyboardBinding =
        ComponentPinKeyboardBinding.inflate(LayoutInflater.from(context), this, true)

    private var onDigitPressed: (Int) -> Unit = {}
    private var onDeletePressed: () -> Unit = {}

    init {
        // Index in this list = the digit the button types.
        listOf(
            binding.btnZero, binding.btnOne, binding.btnTwo, binding.btnThree, binding.btnFour,
            binding.btnFive, binding.btnSix, binding.btnSeven, binding.btnEight, binding.btnNine
        ).forEachIndexed { digit, button ->
            button.setOnClickListener { onDigitPressed(digit) }
        }
        binding.btnDelete.setOnClickListener { onDeletePressed() }
    }

    fun setOnDigitPressed(onDigitPressed: (Int) -> Unit) {
        this.onDigitPressed = onDigitPressed
    }

    fun setOnDeletePressed(onDeletePressed: () -> Unit) {
        this.onDeletePressed = onDeletePressed
    }
}
