/*
 * The bar of action buttons at the foot of a screen, inflated from qris_component_bottombar. It
 * holds three bars and shows the one app:bottomBarType picks:
 * - vertical: primary button above the secondary one;
 * - horizontal: secondary button on the left, primary on the right;
 * - single_and_detail: a leading title (such as the total to pay) beside one button.
 * app:primaryButtonText labels the primary button (and the single_and_detail button),
 * app:secondaryButtonText the secondary one, which shows only while it has a label. The primary
 * and secondary setters act on both the vertical and the horizontal bar, so they work whichever
 * is shown.
 */
package com.jaldezo.qris.sdk.internal.shared.component.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentBottombarBinding
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton

class ApBottomBar(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    val binding: QrisComponentBottombarBinding =
        QrisComponentBottombarBinding.inflate(LayoutInflater.from(context), this, true)

    private val primaryButtons: List<ApButton>
        get() = listOf(binding.labelButtonVerticalTop, binding.labelButtonHorizontalRight)

    private val secondaryButtons: List<ApButton>
        get() = listOf(binding.labelButtonVerticalBottom, binding.labelButtonHorizontalLeft)

    init {
        orientation = VERTICAL
        context.obtainStyledAttributes(attributeSet, R.styleable.ApBottomBar, 0, 0).apply {
            try {
                val type = getInt(R.styleable.ApBottomBar_bottomBarType, TYPE_VERTICAL)
                binding.vertical.visibility = if (type == TYPE_VERTICAL) View.VISIBLE else View.GONE
                binding.horizontal.visibility = if (type == TYPE_HORIZONTAL) View.VISIBLE else View.GONE
                binding.singleAndDetail.visibility =
                    if (type == TYPE_SINGLE_AND_DETAIL) View.VISIBLE else View.GONE

                val primary = getString(R.styleable.ApBottomBar_primaryButtonText).orEmpty()
                setButtonPrimaryLabel(primary)
                setBtnSingleAndDetailLabel(primary)
                setButtonSecondaryLabel(getString(R.styleable.ApBottomBar_secondaryButtonText).orEmpty())
            } finally {
                recycle()
            }
        }
    }

    fun setButtonPrimaryLabel(label: String) {
        primaryButtons.forEach { it.setText(label) }
    }

    fun setButtonSecondaryLabel(label: String) {
        secondaryButtons.forEach {
            it.setText(label)
            it.visibility = if (label.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun onClickButtonPrimary(onClick: () -> Unit) {
        primaryButtons.forEach { it.setOnClick(onClick) }
    }

    fun onClickButtonSecondary(onClick: () -> Unit) {
        secondaryButtons.forEach { it.setOnClick(onClick) }
    }

    fun setButtonPrimaryDisable(isDisabled: Boolean) {
        primaryButtons.forEach { it.setBtnDisabled(isDisabled) }
    }

    fun setBtnSingleAndDetailLabel(label: String) {
        binding.labelButtonSingleAndDetailRight.setText(label)
    }

    fun onClickBtnSingleAndDetail(onClick: () -> Unit) {
        binding.labelButtonSingleAndDetailRight.setOnClick(onClick)
    }

    fun setBtnSingleAndDetailDisable(isDisabled: Boolean) {
        binding.labelButtonSingleAndDetailRight.setBtnDisabled(isDisabled)
    }

    /** The single_and_detail bar's leading title, such as the formatted total. */
    fun setBottomBarLeadingTitle(value: String) {
        binding.titleContentSingleAndDetail.text = value
    }

    private companion object {
        // Values of the bottomBarType enum attribute.
        const val TYPE_VERTICAL = 0
        const val TYPE_HORIZONTAL = 1
        const val TYPE_SINGLE_AND_DETAIL = 2
    }
}
