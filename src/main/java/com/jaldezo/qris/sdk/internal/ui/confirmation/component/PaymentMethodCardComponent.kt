/*
 * The card of one source of funds on the confirmation screen. getPaymentMethod shows the source's
 * logo and name with a spinner, then loads its detail through PaymentMethodCardVm from the url
 * the list gave, and shows what it has available or why it cannot pay. The card of the method in
 * use (the cache's selected payment method) selects itself once loaded, as the screen's choice
 * (not the user's), so the screen learns its balance and whether it can pay.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.component

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.annotation.DrawableRes
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.enums.CardTrailing
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.findLifecycleOwner
import com.jaldezo.qris.sdk.internal.shared.component.ApCard
import com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewdata.PaymentMethodViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewstate.PaymentMethodCardState
import kotlinx.coroutines.flow.onSubscription

internal class PaymentMethodCardComponent(context: Context) : ApCard(context, null) {

    private val viewModel = PaymentMethodCardVm(Container.serviceContainer.paymentMethodService)

    /** What the card shows, once its detail (or the failure placeholder) came back. */
    var viewData: PaymentMethodViewData? = null
        private set

    /**
     * name is the source's PaymentMethodEnum name; url the path of its detail, asked for
     * totalAmount; icon its logo.
     */
    fun getPaymentMethod(name: String, url: String, totalAmount: Double, @DrawableRes icon: Int) {
        val paymentMethod = PaymentMethodEnum.valueOf(name)
        value = paymentMethod.name
        cardTitle = context.getString(
            when (paymentMethod) {
                PaymentMethodEnum.BALANCE -> R.string.qris_conf_source_balance
                PaymentMethodEnum.PAYLATER -> R.string.qris_conf_source_paylater
            }
        )
        setCardLeadingIcon(icon)
        setCardLoading(true)

        val owner = findLifecycleOwner(this)
            ?: throw IllegalStateException("Context must implement LifecycleOwner")
        // The detail is asked for once the card listens: an answer sent before that would be lost.
        val detail = viewModel.getPaymentMethodSharedFlow.onSubscription {
            viewModel.getPaymentMethod(paymentMethod, cardTitle, url, totalAmount)
        }
        collectLatestLifecycleFlow(this, owner, detail) { state ->
            val data = when (state) {
                is PaymentMethodCardState.GetPaymentMethodSuccess -> state.data
                is PaymentMethodCardState.GetPaymentMethodFailed -> state.data
            }
            val isInUse = data.value == Container.commonContainer.cache.selectedPaymentMethodCode.name
            show(data.copy(isSelected = isInUse))
            if (isInUse) clickCard(false)
        }
    }

    /** Draws data on the card; the radio button follows data.isSelected. */
    fun show(data: PaymentMethodViewData) {
        viewData = data
        value = data.value
        cardTitle = data.title
        cardMode = data.mode
        cardDescriptionText = data.description
        cardAdditionalText = data.additionalInfo
        cardErrorMessage = data.errorMessage
        val hasButton = data.button.button == CardTrailing.BUTTON && data.button.text.isNotEmpty()
        if (hasButton) setCardTrailingButton(data.button.text) { open(data.button.url) }
        cardTrailing = if (hasButton) CardTrailing.BUTTON else CardTrailing.RADIO_BUTTON
        setCardLoading(data.isLoading)
        setCardRadioBtnChecked(data.isSelected)
    }

    private fun open(url: String) {
        if (url.isBlank()) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "No app opens $url", e)
        }
    }

    private companion object {
        const val TAG = "PaymentMethodCard"
    }
}
