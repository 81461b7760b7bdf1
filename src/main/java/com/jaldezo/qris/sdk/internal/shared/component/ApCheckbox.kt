/*
 * A Material check box with its text beside it, inflated from qris_component_checkbox. The text
 * comes from app:checkboxText.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentCheckboxBinding

class ApCheckbox(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    /**
     * Public, so a holder such as ApCard can reach the inner check box and stop it taking taps
     * itself.
     */
    val binding: QrisComponentCheckboxBinding =
        QrisComponentCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.ApCheckbox, 0, 0).apply {
            try {
                // A missing app:checkboxText gives null, which orEmpty turns into an empty label.
                binding.checkboxLabel.text = getString(R.styleable.ApCheckbox_checkboxText).orEmpty()
            } finally {
                // In finally, so the TypedArray is recycled even if setting the text throws.
                recycle()
            }
        }
    }
}
