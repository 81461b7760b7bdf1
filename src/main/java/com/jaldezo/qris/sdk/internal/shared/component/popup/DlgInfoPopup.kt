/*
 * A centred popup with an illustration, a title, a message and one button, inflated from
 * qris_component_dlg_info_popup. One instance can be shown again and again with new content.
 * The button, or closing the popup with back, dismisses it and runs the callback given to that
 * show call, once.
 */
package com.jaldezo.qris.sdk.internal.shared.component.popup

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentDlgInfoPopupBinding
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.DialogPopUpViewData

internal class DlgInfoPopup(context: Context) : AppCompatDialog(context, R.style.JaldezoQris_InfoPopup) {

    private val binding: QrisComponentDlgInfoPopupBinding =
        QrisComponentDlgInfoPopupBinding.inflate(LayoutInflater.from(getContext()))

    /** The callback of the current show call; cleared once it has run. */
    private var onDismiss: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        binding.btnOk.setOnClickListener { close() }
        setOnCancelListener { runCallback() }
    }

    /**
     * Fills the popup from data and shows it. An empty buttonText gives the button the default
     * label "Kembali". A popup already on screen takes the new content and callback.
     */
    fun show(data: DialogPopUpViewData, onDismiss: () -> Unit) {
        binding.ivCustomImage.setImageResource(data.image)
        binding.lblTitleDialogCustom.text = data.title
        binding.lblDescDialogCustom.text = data.message
        binding.btnOk.text = data.buttonText.ifEmpty { context.getString(R.string.qris_comp_back) }
        this.onDismiss = onDismiss
        if (!isShowing) show()
    }

    private fun close() {
        dismiss()
        runCallback()
    }

    private fun runCallback() {
        val callback = onDismiss
        onDismiss = null
        callback?.invoke()
    }
}
