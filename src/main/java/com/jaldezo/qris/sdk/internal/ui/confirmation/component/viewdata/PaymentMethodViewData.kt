package com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewdata

import com.jaldezo.qris.sdk.internal.data.models.response.PaymentMethodDetailResponse
import com.jaldezo.qris.sdk.internal.enums.CardMode
import com.jaldezo.qris.sdk.internal.enums.CardTrailing
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter

/**
 * One source of funds as its card shows it. value is the PaymentMethodEnum name the card reports
 * when chosen; errorMessage, when not empty, marks a source that cannot pay (the screen then
 * keeps "Bayar" disabled while it is chosen).
 */
data class PaymentMethodViewData(
    val value: String,
    val code: String,
    val additionalInfo: String,
    val title: String,
    val description: String,
    val errorMessage: String,
    val button: Button,
    val isError: Boolean,
    val isSufficient: Boolean,
    val isLoading: Boolean,
    val isSelected: Boolean,
    val mode: CardMode
) {
    /** The card's trailing part: a radio button, or a button labelled text that opens url. */
    data class Button(val text: String, val button: CardTrailing, val url: String)

    companion object {
        /**
         * The card of a loaded source: its name, what it has available ("Saldo Rp150.000" for the
         * balance, "Limit Rp500.000" otherwise) and, when that does not cover the amount, the
         * backend's message (or a default one) as the error.
         */
        fun fromPaymentMethodResponse(
            resp: PaymentMethodDetailResponse,
            paymentMethod: PaymentMethodEnum
        ): PaymentMethodViewData {
            val isBalance = paymentMethod == PaymentMethodEnum.BALANCE
            val available = PriceFormatter.formatIdr(resp.availableAmount)
            val error = when {
                resp.sufficient -> ""
                !resp.message.isNullOrBlank() -> resp.message
                isBalance -> "Saldo tidak cukup"
                else -> "Limit tidak cukup"
            }
            return PaymentMethodViewData(
                paymentMethod.name,
                resp.code,
                if (resp.sufficient) resp.message.orEmpty() else "",
                resp.name,
                (if (isBalance) "Saldo " else "Limit ") + available,
                error,
                Button(text = "", button = CardTrailing.RADIO_BUTTON, url = ""),
                false,
                resp.sufficient,
                false,
                false,
                if (resp.sufficient && !resp.message.isNullOrBlank()) CardMode.TRIPLE else CardMode.DOUBLE
            )
        }
    }
}
