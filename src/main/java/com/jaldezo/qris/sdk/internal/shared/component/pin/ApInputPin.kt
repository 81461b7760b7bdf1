/*
 * The six PIN boxes of the PIN dialog, inflated from component_input_pin: a title, the boxes, each
 * showing a dot once its digit is typed, and an error line under them. It keeps the digits
 * itself; the boxes never take focus or show a keyboard.
 */
package com.jaldezo.qris.sdk.internal.shared.component.pin

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.ComponentInputPinBinding

class ApInputPin(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    private val binding: ComponentInputPinBinding =
        ComponentInputPinBinding.inflate(LayoutInflater.from(context), this, true)

    private val boxes = listOf(
        binding.inputPin1, binding.inputPin2, binding.inputPin3,
        binding.inputPin4, binding.inputPin5, binding.inputPin6
    )

    private val digits = StringBuilder()

    init {
        paintBoxes(R.color.qris_comp_divider)
    }

    /** The digits typed so far. */
    val pin: String
        get() = digits.toString()

    val isComplete: Boolean
        get() = digits.length == PIN_LENGTH

    /** Adds a digit (0 to 9); once the six are typed, further digits are ignored. */
    fun addDigit(digit: Int) {
        if (isComplete) return
        digits.append(digit)
        render()
    }

    fun deleteDigit() {
        if (digits.isEmpty()) return
        digits.deleteCharAt(digits.length - 1)
        render()
    }

    /** Empties the boxes; an error shown stays until hideError. */
    fun clear() {
        digits.clear()
        render()
    }

    fun showError(message: String) {
        binding.errorMessage.text = message
        binding.errorMessage.visibility = View.VISIBLE
        paintBoxes(R.color.red_500)
    }

    fun hideError() {
        binding.errorMessage.visibility = View.GONE
        binding.errorMessage.text = ""
        paintBoxes(R.color.qris_comp_divider)
    }

    private fun render() {
        boxes.forEachIndexed { index, box ->
            box.setText(if (index < digits.length) DOT else "")
        }
    }

    /** A rounded white box with a border: grey normally, red while an error shows. */
    private fun paintBoxes(@ColorRes borderColor: Int) {
        val density = resources.displayMetrics.density
        boxes.forEach { box ->
            box.background = GradientDrawable().apply {
                cornerRadius = 8f * density
                setColor(ContextCompat.getColor(context, R.color.qris_comp_surface))
                setStroke((1f * density).toInt().coerceAtLeast(1), ContextCompat.getColor(context, borderColor))
            }
        }
    }

    private companion object {
        const val PIN_LENGTH = 6
        const val DOT = "\u25CF"
    }
}
