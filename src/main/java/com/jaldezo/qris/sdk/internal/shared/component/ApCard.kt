/*
 * A selectable card, inflated from qris_component_card: a leading icon, a title, a description
 * (and a third line in TRIPLE mode), an error line under them, and a trailing view chosen by
 * cardTrailing (radio button by default). ApCardGroup lays cards out and keeps one selected.
 * - A tap on the card reports (card, value, true) to the listener set by setOnCardClickListener:
 *   the user chose it.
 * - performClick() and clickCard(false) report (card, value, false): the screen selected it.
 * The card never checks its own radio button; its listener (the group) does, through
 * setCardRadioBtnChecked.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentCardBinding
import com.jaldezo.qris.sdk.internal.enums.CardMode
import com.jaldezo.qris.sdk.internal.enums.CardTrailing

open class ApCard(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    val binding: QrisComponentCardBinding =
        QrisComponentCardBinding.inflate(LayoutInflater.from(context), this, true)

    /** What the card stands for (a payment method's code, a tenor), reported with each click. */
    var value: String = ""

    var cardTitle: String
        get() = binding.contentTitle.text.toString()
        set(title) {
            binding.contentTitle.text = title
        }

    var cardDescriptionText: String
        get() = binding.contentDescription.text.toString()
        set(description) {
            binding.contentDescription.text = description
            applyMode()
        }

    /** The third line, shown in TRIPLE mode. */
    var cardAdditionalText: String
        get() = binding.contentAdditional.text.toString()
        set(additional) {
            binding.contentAdditional.text = additional
            applyMode()
        }

    /** Shown in red under the content; empty hides it. */
    var cardErrorMessage: String
        get() = binding.errorMessage.text.toString()
        set(message) {
            binding.errorMessage.text = message
            binding.errorMessage.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        }

    /** SINGLE: title only; DOUBLE: title and description; TRIPLE: and the third line. */
    var cardMode: CardMode = CardMode.DOUBLE
        set(mode) {
            field = mode
            applyMode()
        }

    var cardTrailing: CardTrailing = CardTrailing.RADIO_BUTTON
        set(trailing) {
            field = trailing
            applyTrailing()
        }

    private var onCardClick: ((ApCard, String, Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        binding.apCardStroke.setOnClickListener { clickCard(true) }
        // The check box only shows the state; taps on it go to the card.
        binding.trailingCheckbox.binding.checkbox.isClickable = false
        applyMode()
        applyTrailing()
        applyStroke()
    }

    fun setOnCardClickListener(onCardClick: (card: ApCard, value: String, isUserSelection: Boolean) -> Unit) {
        this.onCardClick = onCardClick
    }

    fun setCardRadioBtnChecked(isChecked: Boolean) {
        binding.trailingRadioButton.isChecked = isChecked
        binding.trailingCheckbox.binding.checkbox.isChecked = isChecked
        applyStroke()
    }

    fun getCardRadioBtnChecked(): Boolean = binding.trailingRadioButton.isChecked

    /** Reports a click on this card to its listener, as the user's choice or not. */
    fun clickCard(isUserSelection: Boolean) {
        onCardClick?.invoke(this, value, isUserSelection)
    }

    /** A click made by the screen, not by the user's finger (see the file comment). */
    override fun performClick(): Boolean {
        super.performClick()
        clickCard(false)
        return true
    }

    fun setCardLeadingIcon(@DrawableRes icon: Int) {
        binding.leadingIllustration.setImageResource(icon)
        binding.contentLeading.visibility = View.VISIBLE
    }

    /** The trailing button's label and action (CardTrailing.BUTTON). */
    fun setCardTrailingButton(label: String, onClick: () -> Unit) {
        binding.trailingButton.setText(label)
        binding.trailingButton.setOnClick(onClick)
    }

    /** While loading, a spinner takes the trailing place and the card ignores taps. */
    fun setCardLoading(isLoading: Boolean) {
        binding.waitCircular.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.apCardStroke.isClickable = !isLoading
        binding.apCardStroke.isEnabled = !isLoading
        applyTrailing(isLoading)
    }

    private fun applyMode() {
        binding.contentDescription.visibility =
            if (cardMode != CardMode.SINGLE && cardDescriptionText.isNotEmpty()) View.VISIBLE else View.GONE
        binding.contentAdditional.visibility =
            if (cardMode == CardMode.TRIPLE && cardAdditionalText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun applyTrailing(isLoading: Boolean = binding.waitCircular.visibility == View.VISIBLE) {
        fun shown(vararg trailing: CardTrailing) =
            if (!isLoading && cardTrailing in trailing) View.VISIBLE else View.GONE
        binding.trailingRadioButton.visibility = shown(CardTrailing.RADIO_BUTTON)
        binding.trailingCheckbox.visibility = shown(CardTrailing.CHECKBOX)
        binding.trailingButton.visibility = shown(CardTrailing.BUTTON)
        binding.trailingIllustration.visibility = shown(CardTrailing.ICON)
        binding.trailingTitle.visibility = shown(CardTrailing.SINGLE_DETAIL, CardTrailing.DOUBLE_DETAIL)
        binding.trailingDescription.visibility = shown(CardTrailing.DOUBLE_DETAIL)
    }

    /** A white card with a grey border, purple once selected. */
    private fun applyStroke() {
        val density = resources.displayMetrics.density
        binding.apCardStroke.background = GradientDrawable().apply {
            cornerRadius = 8f * density
            setColor(ContextCompat.getColor(context, R.color.qris_comp_surface))
            setStroke(
                (1f * density).toInt().coerceAtLeast(1),
                ContextCompat.getColor(
                    context,
                    if (getCardRadioBtnChecked()) R.color.jaldezo_sdk_purple else R.color.qris_comp_divider
                )
            )
        }
    }
}
