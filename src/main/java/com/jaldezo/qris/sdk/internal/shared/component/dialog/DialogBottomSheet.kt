/*
 * The SDK's Material bottom sheet, inflated from qris_component_bottomsheet: a close button, an
 * optional illustration, a title and a description, then buttons laid out by a BottomSheetStyle.
 * One instance can be shown again and again; each show call replaces the content and callbacks.
 */
package com.jaldezo.qris.sdk.internal.shared.component.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentBottomsheetBinding
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton

internal open class DialogBottomSheet(context: Context) :
    BottomSheetDialog(context, R.style.JaldezoQris_BottomSheet) {

    private val binding: QrisComponentBottomsheetBinding =
        QrisComponentBottomsheetBinding.inflate(LayoutInflater.from(getContext()))

    /** The close callback of the current show call. */
    private var onClose: () -> Unit = {}

    init {
        setContentView(binding.root)
        binding.closeButton.setOnClickListener { cancel() }
        // Back, a touch outside and a swipe down all cancel the sheet (when dismissable), and so
        // does the close button; a button press dismisses it without cancelling.
        setOnCancelListener { onClose() }
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }

    /**
     * Fills the sheet and shows it. style decides the buttons:
     * - PLAIN: none;
     * - SINGLE: one button, singleButtonLabel, runs doOnButtonSingleClick;
     * - VERTICAL (stacked) and HORIZONTAL (side by side): a primary button with singleButtonLabel
     *   and primaryButtonStyle that runs doOnButtonLeftClick, and a secondary one with
     *   multipleButtonLabel and secondaryButtonStyle that runs doOnButtonRightClick;
     * - SINGLE_AND_DETAIL: a bottom bar whose button (singleButtonLabel) runs
     *   doOnButtonSingleClick, with multipleButtonLabel as its leading detail.
     * A button dismisses the sheet, then runs its callback. The close button, and when
     * dismissable also back, a touch outside or a swipe down, close it and run doOnCloseClick.
     * The illustration shows when imageRes is given and isImageVisible is true.
     */
    fun show(
        title: String,
        description: String,
        singleButtonLabel: String = "",
        multipleButtonLabel: String = "",
        style: BottomSheetStyle = BottomSheetStyle.SINGLE,
        @DrawableRes imageRes: Int? = null,
        isImageVisible: Boolean = true,
        primaryButtonStyle: ButtonStyle = ButtonStyle.FILLED,
        secondaryButtonStyle: ButtonStyle = ButtonStyle.OUTLINE,
        dismissable: Boolean = true,
        doOnButtonSingleClick: () -> Unit = {},
        doOnButtonLeftClick: () -> Unit = {},
        doOnButtonRightClick: () -> Unit = {},
        doOnCloseClick: () -> Unit = {},
    ) {
        binding.title.text = title
        binding.subTitle.text = description
        if (imageRes != null && imageRes != 0 && isImageVisible) {
            binding.illustration.setImageResource(imageRes)
            binding.illustration.visibility = View.VISIBLE
        } else {
            binding.illustration.visibility = View.GONE
        }

        binding.verticalDoubleButton.visibility = View.GONE
        binding.horizontalDoubleButton.visibility = View.GONE
        binding.layoutBottomBar.visibility = View.GONE
        when (style) {
            BottomSheetStyle.PLAIN -> Unit
            BottomSheetStyle.SINGLE -> {
                binding.verticalDoubleButton.visibility = View.VISIBLE
                binding.verticalButtonSecondary.visibility = View.GONE
                binding.verticalButtonPrimary.apply {
                    setText(singleButtonLabel)
                    setButtonStyle(primaryButtonStyle)
                    setOnClick { closeThen(doOnButtonSingleClick) }
                }
            }
            BottomSheetStyle.VERTICAL -> {
                binding.verticalDoubleButton.visibility = View.VISIBLE
                binding.verticalButtonSecondary.visibility = View.VISIBLE
                bindPair(
                    binding.verticalButtonPrimary.also { it.setText(singleButtonLabel) },
                    binding.verticalButtonSecondary.also { it.setText(multipleButtonLabel) },
                    primaryButtonStyle, secondaryButtonStyle, doOnButtonLeftClick, doOnButtonRightClick
                )
            }
            BottomSheetStyle.HORIZONTAL -> {
                binding.horizontalDoubleButton.visibility = View.VISIBLE
                bindPair(
                    binding.horizontalButtonPrimary.also { it.setText(singleButtonLabel) },
                    binding.horizontalButtonSecondary.also { it.setText(multipleButtonLabel) },
                    primaryButtonStyle, secondaryButtonStyle, doOnButtonLeftClick, doOnButtonRightClick
                )
            }
            BottomSheetStyle.SINGLE_AND_DETAIL -> {
                binding.layoutBottomBar.visibility = View.VISIBLE
                binding.bottomBar.setBtnSingleAndDetailLabel(singleButtonLabel)
                binding.bottomBar.setBottomBarLeadingTitle(multipleButtonLabel)
                binding.bottomBar.onClickBtnSingleAndDetail { closeThen(doOnButtonSingleClick) }
            }
        }

        onClose = doOnCloseClick
        setCancelable(dismissable)
        setCanceledOnTouchOutside(dismissable)
        if (!isShowing) show()
    }

    private fun bindPair(
        primary: ApButton,
        secondary: ApButton,
        primaryStyle: ButtonStyle,
        secondaryStyle: ButtonStyle,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
    ) {
        primary.setButtonStyle(primaryStyle)
        secondary.setButtonStyle(secondaryStyle)
        primary.setOnClick { closeThen(onPrimary) }
        secondary.setOnClick { closeThen(onSecondary) }
    }

    private fun closeThen(action: () -> Unit) {
        dismiss()
        action()
    }
}
