/*
 * The SDK's button: a rounded pill with a centred label, inflated from qris_component_button. The
 * label comes from app:buttonText or setText, the look from app:apButtonStyle or setButtonStyle
 * (one of ButtonStyle). setBtnDisabled greys the button out and stops its click callback;
 * setTextColor overrides the label colour the style chose, in both states.
 */
package com.jaldezo.qris.sdk.internal.shared.component.button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentButtonBinding
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle

class ApButton(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private val binding: QrisComponentButtonBinding =
        QrisComponentButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var onClick: (() -> Unit)? = null
    private var buttonStyle: ButtonStyle = ButtonStyle.FILLED
    private var disabled = false

    /** Set by setTextColor; null lets the style pick the label colour. */
    @ColorInt
    private var customTextColor: Int? = null

    init {
        orientation = VERTICAL
        context.obtainStyledAttributes(attributeSet, R.styleable.ApButton, 0, 0).apply {
            try {
                binding.labelBtn.text = getString(R.styleable.ApButton_buttonText).orEmpty()
                val styles = ButtonStyle.values()
                val index = getInt(R.styleable.ApButton_apButtonStyle, ButtonStyle.FILLED.ordinal)
                buttonStyle = styles.getOrElse(index) { ButtonStyle.FILLED }
            } finally {
                recycle()
            }
        }
        // The inner pill takes the touches, so the whole button area reacts, padding included.
        binding.linearLayoutBtn.setOnClickListener {
            if (!disabled) onClick?.invoke()
        }
        applyStyle()
    }

    /** Replaces the click callback; it does not run while the button is disabled. */
    fun setOnClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

    fun setBtnDisabled(isDisabled: Boolean) {
        disabled = isDisabled
        binding.linearLayoutBtn.isEnabled = !isDisabled
        applyStyle()
    }

    fun setTextColor(@ColorInt color: Int) {
        customTextColor = color
        applyStyle()
    }

    fun setText(text: String) {
        binding.labelBtn.text = text
    }

    fun getText(): String = binding.labelBtn.text.toString()

    fun setButtonStyle(style: ButtonStyle) {
        buttonStyle = style
        applyStyle()
    }

    /**
     * Paints the pill and the label for the current style and state. FILLED and TERTIARY have a
     * solid background, OUTLINE a purple border, NUDE and LINK none (LINK in the link colour).
     */
    private fun applyStyle() {
        val purple = ContextCompat.getColor(context, R.color.jaldezo_sdk_purple)
        val white = ContextCompat.getColor(context, R.color.qris_comp_surface)
        val disabledBackground = ContextCompat.getColor(context, R.color.qris_comp_button_disabled_background)
        val disabledText = ContextCompat.getColor(context, R.color.qris_comp_button_disabled_text)
        val radius = 8f * resources.displayMetrics.density
        val stroke = (1f * resources.displayMetrics.density).toInt().coerceAtLeast(1)

        val background = GradientDrawable().apply { cornerRadius = radius }
        val textColor: Int
        when (buttonStyle) {
            ButtonStyle.FILLED -> {
                background.setColor(if (disabled) disabledBackground else purple)
                textColor = if (disabled) disabledText else white
            }
            ButtonStyle.OUTLINE -> {
                background.setColor(white)
                background.setStroke(stroke, if (disabled) disabledBackground else purple)
                textColor = if (disabled) disabledText else purple
            }
            ButtonStyle.TERTIARY -> {
                background.setColor(
                    if (disabled) disabledBackground
                    else ContextCompat.getColor(context, R.color.qris_comp_button_tertiary_background)
                )
                textColor = if (disabled) disabledText else purple
            }
            ButtonStyle.NUDE -> {
                background.setColor(Color.TRANSPARENT)
                textColor = if (disabled) disabledText else purple
            }
            ButtonStyle.LINK -> {
                background.setColor(Color.TRANSPARENT)
                textColor = if (disabled) disabledText
                else ContextCompat.getColor(context, R.color.jaldezo_sdk_blue)
            }
        }
        binding.linearLayoutBtn.background = background
        binding.labelBtn.setTextColor(if (disabled) textColor else customTextColor ?: textColor)
    }
}
