/*
 * A vertical LinearLayout that holds ApCard children and wires their clicks so that tapping a card
 * updates its radio check state and reports the change. A mode read from the XML attributes at
 * construction decides whether a tap clears every card first or toggles only the tapped card.
 * Click wiring runs once XML inflation finishes and again whenever setCards appends cards.
 * setOnChangeListener wraps a lambda as the single listener that each click notifies.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentCardgroupBinding
import com.jaldezo.qris.sdk.internal.enums.CardGroupMode
import com.jaldezo.qris.sdk.internal.helpers.dpToPx

class ApCardGroup(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    lateinit var binding: QrisComponentCardgroupBinding

    private var listener: ApCardGroupListener? = null
    private val cardGroupMode: CardGroupMode
    var selectedCard: ApCard? = null
    private val cardList = mutableListOf<ApCard>()
    val value = ""

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = QrisComponentCardgroupBinding.inflate(inflater, this, true)

        context.obtainStyledAttributes(attributeSet, R.styleable.ApCardGroup, 0, 0).apply {
            val defaultMode = CardGroupMode.RADIO_BUTTON
            val values = CardGroupMode.values()
            val index = getInt(R.styleable.ApCardGroup_cardGroupMode, defaultMode.ordinal)
            // Any stored index outside 0..size-1, such as -1, falls back to RADIO_BUTTON instead
            // of throwing on the array lookup.
            cardGroupMode = if (index < 0 || index > values.size - 1) {
                defaultMode
            } else {
                values[index]
            }
            recycle()
        }
    }

    private fun resetCard() {
        children.toList().forEach {
            if (it is ApCard) {
                it.setCardRadioBtnChecked(false)
            }
        }
    }

    /**
     * Sets the click callback on every current ApCard child, so cards added later get one only
     * once this runs again, as setCards does.
     */
    private fun validateCardLogic() {
        children.toList().forEach { child ->
            if (child is ApCard) {
                Log.d("DEBUG", "child.setOnCardClickListener.setOnClickListener");
                child.setOnCardClickListener { apCard, _, isUserSelection ->
                    when (cardGroupMode) {
                        CardGroupMode.RADIO_BUTTON -> {
                            resetCard()
                            apCard.setCardRadioBtnChecked(true)
                        }
                        else -> {
                            apCard.setCardRadioBtnChecked(!apCard.getCardRadioBtnChecked())
                        }
                    }
                    Log.d("DEBUG", "ID "+child.id)
                    // The previous selection is captured before it is overwritten so the two can
                    // be compared. Tapping the already selected card twice leaves them equal, and
                    // no change is reported.
                    val currentSelectedCard = selectedCard
                    Log.d("DEBUG:", "currentSelectedCard "+currentSelectedCard?.value)
                    selectedCard = apCard
                    Log.d("DEBUG:", "selectedCard "+selectedCard?.value)

                    if (selectedCard != currentSelectedCard) {
                        // The prev argument falls back to the tapped card when nothing was
                        // selected before; the selected card and value passed come from this
                        // child.
                        listener?.change(
                            child,
                            currentSelectedCard ?: apCard,
                            child.value,
                            isUserSelection
                        )
                    }
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        validateCardLogic()
    }

    /**
     * Cards are appended after any existing children, each with full width and a 16dp bottom
     * margin.
     */
    fun setCards(cards: List<ApCard>) {
        orientation = VERTICAL

        cards.forEach { card ->
            val param = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, 0, context.dpToPx(16))
            }
            card.layoutParams = param
            addView(card)
        }

        validateCardLogic()
    }


    /**
     * Replaces any earlier listener, so only the most recent lambda is notified.
     */
    fun setOnChangeListener(
        onChange: ((ApCard, ApCard, String, Boolean) -> Unit)
    ) {
        listener = object : ApCardGroupListener {
            override fun change(
                selectedCard: ApCard,
                prevCard: ApCard,
                value: String,
                isUserSelection: Boolean
            ) {
                onChange(selectedCard, prevCard, value, isUserSelection)
            }
        }
    }

    interface ApCardGroupListener {
        fun change(selectedCard: ApCard, prevCard: ApCard, value: String, isUserSelection: Boolean)
    }

}
