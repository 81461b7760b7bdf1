/*
 * A radio button with an optional label, inflated from qris_component_radiobutton. It does not
 * take taps itself: the card or row that holds it decides when it is checked.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jaldezo.qris.sdk.databinding.QrisComponentRadiobuttonBinding

class ApRadioButton(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private val binding: QrisComponentRadiobuttonBinding =
        QrisComponentRadiobuttonBinding.inflate(LayoutInflater.from(context), this, true)

    var isChecked: Boolean
        get() = binding.radioButton.isChecked
        set(value) {
            binding.radioButton.isChecked = value
        }
}
