/*
 * A small rounded status label, inflated from qris_component_badge. setBadgeType picks its colours
 * (BadgeType), setBadgeLabel its text.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.jaldezo.qris.sdk.databinding.QrisComponentBadgeBinding
import com.jaldezo.qris.sdk.internal.enums.BadgeType

/**
 * Colours and label are set apart, in any order; until setBadgeType is called the badge keeps the
 * colours of its layout.
 */
class ApBadge(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private val binding: QrisComponentBadgeBinding =
        QrisComponentBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBadgeType(type: BadgeType) {
        // The tint colours the layout's own background shape, so the rounded outline stays and
        // only its colour changes; type.backgroundColor is a colour resource id, resolved through
        // ContextCompat against the current theme.
        binding.badgeLayout.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, type.backgroundColor))
        binding.badgeText.setTextColor(ContextCompat.getColor(context, type.textColor))
    }

    fun setBadgeLabel(label: String) {
        // Only the text changes; the colours stay those of the last setBadgeType call.
        binding.badgeText.text = label
    }
}
