/*
 * An information banner, inflated from component_alert: an icon, an optional bold title and a
 * description, from app:alertTitle and app:alertDescription. The trailing button area stays
 * hidden; nothing calls for it.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.ComponentAlertBinding

class ApAlert(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private val binding: ComponentAlertBinding =
        ComponentAlertBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.ApAlert, 0, 0).apply {
            try {
                val title = getString(R.styleable.ApAlert_alertTitle).orEmpty()
                binding.title.text = title
                binding.title.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
                binding.description.text = getString(R.styleable.ApAlert_alertDescription).orEmpty()
            } finally {
                recycle()
            }
        }
    }
}
