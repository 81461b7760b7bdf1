/*
 * An empty state, inflated from qris_component_empty_state: an illustration, a title and a
 * description, set by setEmptyState. Its button pairs stay hidden; nothing calls for them.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.jaldezo.qris.sdk.databinding.QrisComponentEmptyStateBinding

class ApEmptyState(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private val binding: QrisComponentEmptyStateBinding =
        QrisComponentEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    fun setEmptyState(@DrawableRes illustration: Int, title: String, description: String) {
        binding.illustrationEmpty.setImageResource(illustration)
        binding.titleEmpty.text = title
        binding.description.text = description
    }
}
