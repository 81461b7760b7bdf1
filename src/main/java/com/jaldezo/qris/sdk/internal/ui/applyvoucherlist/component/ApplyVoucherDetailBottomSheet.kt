/*
 * The coupon detail sheet, inflated from qris_component_dlg_sheet_apply_voucher_detail: the title,
 * the description (its benefit when the backend gave none) and its terms, one per line: the
 * least bill, the payment methods it takes, the end of its validity, one coupon a payment.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentDlgSheetApplyVoucherDetailBinding
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData

/**
 * One instance can serve several coupons, since each show(voucher) call rewrites the title,
 * description and terms before the dialog appears again.
 */
internal class ApplyVoucherDetailBottomSheet(context: Context) :
    BottomSheetDialog(context, R.style.JaldezoQris_BottomSheet) {

    /**
     * Inflated once in the constructor with the dialog's own context, which carries the
     * bottom-sheet style passed to the superclass.
     */
    private val binding: QrisComponentDlgSheetApplyVoucherDetailBinding =
        QrisComponentDlgSheetApplyVoucherDetailBinding.inflate(LayoutInflater.from(getContext()))

    init {
        // The content view is attached once here; later calls only refill the bound views.
        setContentView(binding.root)
    }

    fun show(voucher: ApplyVoucherViewData) {
        binding.tvVoucherTitle.text = voucher.title
        // An empty description falls back to benefitText, which is itself empty when benefitType
        // is null, so this field can end up blank.
        binding.tvVoucherDescription.text = voucher.description.ifEmpty { voucher.benefitText(context) }
        // Each term gets a bullet and the terms are joined by newlines, e.g. two terms give "•
        // A\n• B".
        binding.tvVoucherTnc.text = terms(voucher).joinToString("\n") { "• $it" }
        // Scrolls back to the top so a sheet reopened for another coupon does not keep the
        // previous scroll position.
        binding.scrollViewVoucherDetail.scrollTo(0, 0)
        show()
    }

    /**
     * listOfNotNull drops the methods line when the list is empty and the validity line when the
     * date is empty, so the sheet shows two to four terms.
     */
    private fun terms(voucher: ApplyVoucherViewData): List<String> = listOfNotNull(
        if (voucher.minimumTransaction > 0) {
            // A minimum of zero or less takes the no-minimum line instead.
            context.getString(R.string.qris_voucher_tnc_min_transaction, PriceFormatter.formatIdr(voucher.minimumTransaction))
        } else {
            context.getString(R.string.qris_voucher_tnc_no_min_transaction)
        },
        voucher.paymentMethods.takeIf { it.isNotEmpty() }?.let { methods ->
            context.getString(R.string.qris_voucher_tnc_methods, methods.joinToString(", ", transform = ::methodName))
        },
        voucher.expiredAt.takeIf { it.isNotEmpty() }?.let { context.getString(R.string.qris_voucher_tnc_valid_until, it) },
        context.getString(R.string.qris_voucher_tnc_one_per_transaction)
    )

    /**
     * Names matching the BALANCE or PAYLATER enum entries get a localized label; any other name is
     * shown exactly as received.
     */
    private fun methodName(method: String): String = when (method) {
        PaymentMethod.BALANCE.name -> context.getString(R.string.qris_voucher_method_balance)
        PaymentMethod.PAYLATER.name -> context.getString(R.string.qris_voucher_method_paylater)
        else -> method
    }
}
