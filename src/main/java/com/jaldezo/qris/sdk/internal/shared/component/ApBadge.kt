/*
 * A small rounded label, inflated from qris_component_badge, such as a transaction's status. Its
 * colours come from a BadgeType.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.jaldezo.qris.sdk.databinding.QrisComponentBadgeBinding
import com.jaldezo.qris.sdk.internal.enums.BadgeType

class ApBadge(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private val binding: QrisComponentBadgeBinding =
        QrisComponentBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBadgeType(BadgeType.BRAND_PURPLE)
    }

    fun setBadgeLabel(label: String) {
        binding.badgeText.text = label
    }

    fun setBadgeType(type: BadgeType) {
        binding.badgeText.setTextColor(ContextCompat.getColor(context, type.textColor))
        binding.badgeLayout.background = GradientDrawable().apply {
            cornerRadius = 12f * resources.displayMetrics.density
            setColor(ContextCompat.getColor(context, type.backgroundColor))
        }
    }
}
