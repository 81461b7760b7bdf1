/*
 * The promo code sheet, inflated from dlg_sheet_lopro_input_reedem_code: a code field and "Pakai"
 * (a disabled look-alike while the field is empty). "Pakai" hands the trimmed code to the show
 * call's onSubmit and waits: the screen answers with showError (the button comes back) or
 * dismisses the sheet. Typing clears the error.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.DlgSheetLoproInputReedemCodeBinding

internal class RedeemVoucherCodeBottomSheet(context: Context) :
    BottomSheetDialog(context, R.style.JaldezoQris_BottomSheet) {

    private val binding: DlgSheetLoproInputReedemCodeBinding =
        DlgSheetLoproInputReedemCodeBinding.inflate(LayoutInflater.from(getContext()))

    private var onSubmit: (String) -> Unit = {}

    init {
        setContentView(binding.root)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        binding.btnRedeemDisable.setBtnDisabled(true)
        binding.etInputPromoCode.doAfterTextChanged { text ->
            showError(null)
            val isEmpty = text.isNullOrBlank()
            binding.btnRedeemDisable.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.btnUseVoucher.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
        binding.btnUseVoucher.setOnClick {
            binding.btnUseVoucher.setBtnDisabled(true)
            onSubmit(binding.etInputPromoCode.text.toString().trim())
        }
    }

    /** Opens the sheet with an empty field. */
    fun show(onSubmit: (code: String) -> Unit) {
        this.onSubmit = onSubmit
        binding.etInputPromoCode.setText("")
        show()
    }

    /** The backend's refusal under the field (null hides it); "Pakai" can be pressed again. */
    fun showError(message: String?) {
        binding.tvErrorMessageRedeemCode.text = message.orEmpty()
        binding.tvErrorMessageRedeemCode.visibility = if (message == null) View.GONE else View.VISIBLE
        binding.btnUseVoucher.setBtnDisabled(false)
    }
}
