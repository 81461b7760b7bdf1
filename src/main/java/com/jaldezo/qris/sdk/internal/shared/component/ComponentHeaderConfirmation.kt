/*
 * The merchant header of the amount and confirmation screens, inflated from
 * component_header_confirmation: the merchant's initial in a circle, its name, a line with city,
 * postal code and country, and a line with the acquirer and the merchant PAN.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldezo.qris.sdk.databinding.ComponentHeaderConfirmationBinding

class ComponentHeaderConfirmation(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private val binding: ComponentHeaderConfirmationBinding =
        ComponentHeaderConfirmationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Blank parts are left out of their line, so "Jakarta", "", "ID" reads "Jakarta, ID". The
     * initial is the first letter or digit of the name ("Toko Maju" shows "T").
     */
    fun setContent(
        merchantName: String,
        merchantCity: String,
        postalCode: String,
        countryCode: String,
        acquirerName: String,
        mpan: String
    ) {
        binding.lblMerchantName.text = merchantName
        binding.tvInitial.text =
            merchantName.firstOrNull { it.isLetterOrDigit() }?.uppercaseChar()?.toString().orEmpty()
        binding.lblMerhantInformation.text = listOf(merchantCity, postalCode, countryCode)
            .filter { it.isNotBlank() }
            .joinToString(", ")
        binding.lblAcquirerMpan.text = listOf(acquirerName, mpan)
            .filter { it.isNotBlank() }
            .joinToString(" • ")
    }
}
