/*
 * The SDK's toolbar, inflated from qris_component_toolbar_qr: a back button, a centred title or
 * logo, and a share action. By default it is white with the title "Bayar dengan QRIS".
 * setToolbarForCobrand gives it the brand look (pattern and logo) when the host app is a
 * co-branded one; setToolbarForDetailTransaction turns it into the transaction detail toolbar
 * with its title and the share action.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentToolbarQrBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris

class JaldezoSdkCompToolbarQr(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private val binding: QrisComponentToolbarQrBinding =
        QrisComponentToolbarQrBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * For a co-branded host (the configuration's isCobrand, set on start from the host's package),
     * shows the brand pattern with the logo in place of the title and turns the icons white.
     * Otherwise the toolbar keeps its plain look.
     */
    fun setToolbarForCobrand() {
        val isCobrand = try {
            InternalJaldeZoQris.configuration.isCobrand
        } catch (e: IllegalArgumentException) {
            // The SDK is not initialised (a screen shown on its own): keep the plain toolbar.
            Log.w(TAG, "No configuration, toolbar keeps its plain look", e)
            false
        }
        binding.jaldezoPattern.visibility = if (isCobrand) View.VISIBLE else View.GONE
        binding.jaldezoLogo.visibility = if (isCobrand) View.VISIBLE else View.GONE
        binding.labelToolbarTitle.visibility = if (isCobrand) View.GONE else View.VISIBLE
        val iconColor = ContextCompat.getColor(
            context,
            if (isCobrand) R.color.qris_comp_surface else R.color.qris_comp_text_primary
        )
        binding.labelToolbarTitle.setTextColor(iconColor)
        ImageViewCompat.setImageTintList(binding.btnBack, ColorStateList.valueOf(iconColor))
        ImageViewCompat.setImageTintList(
            binding.iconShareDetailTransactionImg, ColorStateList.valueOf(iconColor)
        )
    }

    /** Shows the title "Detail Transaksi" (in place of the logo) and the share action. */
    fun setToolbarForDetailTransaction() {
        binding.labelToolbarTitle.setText(R.string.qris_comp_toolbar_detail_title)
        binding.labelToolbarTitle.visibility = View.VISIBLE
        binding.jaldezoLogo.visibility = View.GONE
        binding.iconShareDetailTransactionLayout.visibility = View.VISIBLE
    }

    fun onBackButtonClick(onClick: () -> Unit) {
        binding.btnBack.setOnClickListener { onClick() }
    }

    fun onClickShareButton(onClick: () -> Unit) {
        binding.iconShareDetailTransactionLayout.setOnClickListener { onClick() }
    }

    private companion object {
        const val TAG = "JaldezoSdkCompToolbarQr"
    }
}
