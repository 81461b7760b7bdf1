package com.jaldezo.qris.sdk.internal.helpers

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Rupiah amounts as the screens show them: "Rp15.000", "15.000", and back. */
object PriceFormatter {
    private val format = DecimalFormat("#,##0", DecimalFormatSymbols(Locale("in", "ID")))

    fun formatIdr(amount: Double): String = (if (amount < 0) "-Rp" else "Rp") + format.format(kotlin.math.abs(amount))

    fun formatWithoutRp(amount: Double): String = format.format(amount)

    /** The digits of a shown amount ("Rp15.000", "15.000") as a number; no digits give 0. */
    fun formatPriceToDouble(price: String): Double = price.filter(Char::isDigit).toDoubleOrNull() ?: 0.0

    fun convertNegativeToPositive(price: String): String = price.removePrefix("-")
}
