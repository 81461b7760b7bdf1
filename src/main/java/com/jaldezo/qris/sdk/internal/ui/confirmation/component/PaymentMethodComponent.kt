/*
 * Fetches the payment methods for a transaction, shows them as selectable cards and reports each
 * selection to a registered callback. The constructor inflates the layout, finds a LifecycleOwner
 * in the view tree, wires the card-group listener and starts collecting the view model's list
 * state, so an owner must exist when the view is built. Callers run getPaymentMethods, which keeps
 * amount and fundInquiryId for the connection-failure retry. Each selection writes the chosen
 * method code into the shared cache, which that retry reads back.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.component

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.Navigation

import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.ComponentPaymentMethodBinding
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.data.storages.Cache
import com.jaldezo.qris.sdk.internal.enums.CardMode
import com.jaldezo.qris.sdk.internal.enums.CardTrailing
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.findLifecycleOwner
import com.jaldezo.qris.sdk.internal.shared.component.ApCard
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet
import com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewdata.PaymentMethodViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewstate.PaymentMethodListState
import androidx.lifecycle.LifecycleObserver

class PaymentMethodComponent(context: Context, private val attrs: AttributeSet) : FrameLayout(context, attrs), LifecycleObserver {
    private var binding: ComponentPaymentMethodBinding
    private var viewModel: PaymentMethodVm
    private val service by lazy { Container.serviceContainer.paymentMethodService }
    /**
     * Rebuilt from scratch on every successful fetch and handed to the card group as one list.
     */
    private val cards: ArrayList<ApCard> = ArrayList()
    /**
     * Stays null until paymentMethodChangeListener is called, so a selection made before then
     * reaches no one; the fourth argument is filled from the listener's isUserSelection flag.
     */
    private var paymentMethodCallback: ((selectedPayment: ApCard, prevPayment: ApCard, isNoError: Boolean, isUserSelection: Boolean, saldo: Double?) -> Unit)? =
        null
    private val dialogBottomSheet by lazy { DialogBottomSheet(context) }

    val cache: Cache =
        Container.commonContainer.cache

    init {
        // Inflated without a parent; the root is attached by addView at the end of init.
        binding = ComponentPaymentMethodBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        // The observer in initObserver needs this owner, so construction fails rather than leaving
        // a view that never receives list updates.
        val lifecycleOwner = findLifecycleOwner(this@PaymentMethodComponent)
        viewModel = PaymentMethodVm(service)

        if (lifecycleOwner != null) {
            initEventListener()
            initObserver(lifecycleOwner)
        } else {
            throw IllegalStateException("Context must implement LifecycleOwner")
        }

        addView(binding.root)
    }

    private fun initEventListener() {
        binding.cardGroup.setOnChangeListener { selectedPayment, prevPayment, value, isUserSelection ->
            cache.selectedPaymentMethodCode = PaymentMethodEnum.valueOf(value)
            Log.d("DEBUG:", "selected ${selectedPayment.value} || prev ${prevPayment.value}")
            var saldo: Double? =  null
            // The JaldeZo card shows its balance in the description; keep only the digits
            if (selectedPayment.cardTitle == "JaldeZo" && selectedPayment.cardDescriptionText.isNotEmpty()) {
                // Every non-digit is stripped, so a description such as "Saldo Rp1.250.000"
                // becomes "1250000" and then 1250000.0; one without digits gives no balance.
                saldo = selectedPayment.cardDescriptionText.replace(Regex("[^\\d]"), "").toDoubleOrNull()
                Log.d("DEBUG:", "jaldezo selected || balance: $saldo")
            }

            // The third argument is true only when the selected card has an empty error message.
            paymentMethodCallback?.invoke(
                selectedPayment,
                prevPayment,
                selectedPayment.cardErrorMessage.isEmpty(),
                isUserSelection,
                saldo
            )
        }
    }

    private fun initObserver(lifecycleOwner: LifecycleOwner) {
        collectLatestLifecycleFlow(this@PaymentMethodComponent, lifecycleOwner, viewModel.listOfPaymentMethodsFlow) { res ->
            when(res) {
                is PaymentMethodListState.FetchSuccess -> {
                    // Both the views and the list are cleared so a repeated fetch replaces the old
                    // cards instead of appending to them.
                    binding.cardGroup.removeAllViews()
                    cards.clear()
                    res.urls.forEach { url ->
                        val card =
                            PaymentMethodCardComponent(context)
                        // A missing url is passed as an empty string, and every card gets the same
                        // total amount from the state.
                        card.getPaymentMethod(url.name, url.url.orEmpty(), res.totalAmount, url.icon)
                        cards.add(card)
                    }

                    binding.cardGroup.setCards(cards)
                }
                is PaymentMethodListState.FetchServerFailed -> {
                    // Both the button and dismissal pop back to the scanner screen, keeping that
                    // screen because inclusive is false.
                    dialogBottomSheet.show(
                        dismissable = true,
                        imageRes = R.drawable.jaldezo_sdk_ic_illustration_error,
                        title = "Permintaan Belum Dapat Diproses",
                        description = "Ada sedikit kendala, nih. Coba lagi nanti, ya.",
                        singleButtonLabel = "Oke",
                        doOnButtonSingleClick = {
                            Navigation.findNavController(this@PaymentMethodComponent).popBackStack(R.id.scannerFragment, false)
                        },
                        doOnCloseClick = {
                            Navigation.findNavController(this@PaymentMethodComponent).popBackStack(R.id.scannerFragment, false)
                        }
                    )
                }
                is PaymentMethodListState.FetchConnectionFailed -> {
                    // Repeats the request with the stored amount and fundInquiryId and the cached
                    // method code, which reflects the latest selection rather than the original
                    // argument.
                    val retry = {
                        getPaymentMethods(cache.selectedPaymentMethodCode, amount, fundInquiryId)
                    }
                    dialogBottomSheet.show(
                        dismissable = true,
                        imageRes = R.drawable.jaldezo_sdk_ic_connection_lost,
                        title = "Internet Terputus",
                        description = "Periksa koneksi internet kamu dan coba lagi.",
                        singleButtonLabel = "Coba Lagi",
                        doOnButtonSingleClick = retry,
                        doOnCloseClick = retry,
                    )
                }
            }
        }
    }

    /**
     * Holds zero until the first getPaymentMethods call.
     */
    var amount: Double = 0.0
    var fundInquiryId: Int = 0
    fun getPaymentMethods(selectedPaymentMethod: PaymentMethodEnum, amount: Double, fundInquiryId: Int) {
        // Stored before the request starts so a connection-failure retry for this request finds
        // these values.
        this@PaymentMethodComponent.amount = amount
        this@PaymentMethodComponent.fundInquiryId = fundInquiryId
        viewModel.getListOfPaymentMethods(selectedPaymentMethod, amount, fundInquiryId)
    }

    fun paymentMethodChangeListener(callback: (selectedPayment: ApCard, prevPayment: ApCard, isNoError: Boolean, isUserSelection: Boolean, saldo: Double?) -> Unit ) {
        paymentMethodCallback = callback
    }

    /** What card shows, redrawn as not chosen; for updateChosenPaymentMethod. */
    fun getDiscardPaymentMethodViewData(card: ApCard): PaymentMethodViewData {
        val shown = (card as? PaymentMethodCardComponent)?.viewData ?: PaymentMethodViewData(
            card.value,
            card.value,
            card.cardAdditionalText,
            card.cardTitle,
            card.cardDescriptionText,
            card.cardErrorMessage,
            PaymentMethodViewData.Button(text = "", button = CardTrailing.RADIO_BUTTON, url = ""),
            card.cardErrorMessage.isNotEmpty(),
            card.cardErrorMessage.isEmpty(),
            false,
            false,
            CardMode.DOUBLE
        )
        return shown.copy(isSelected = false)
    }

    /**
     * Redraws the card of viewData.value with viewData, then reports the card chosen in the group
     * once more (as the screen's choice, not the user's), so that the screen takes it as the
     * payment method.
     */
    fun updateChosenPaymentMethod(viewData: PaymentMethodViewData) {
        val redrawn = cards.firstOrNull { it.value == viewData.value } as? PaymentMethodCardComponent
        redrawn?.show(viewData)
        val chosen = binding.cardGroup.selectedCard ?: return
        if (chosen === redrawn) return
        // The group reports a change only when the chosen card differs from its last one.
        binding.cardGroup.selectedCard = redrawn
        chosen.clickCard(false)
    }

    /** Loads the sources again for the same amount and inquiry, with the balance chosen. */
    fun reloadAndSelectBalance() {
        cache.selectedPaymentMethodCode = PaymentMethodEnum.BALANCE
        getPaymentMethods(PaymentMethodEnum.BALANCE, amount, fundInquiryId)
    }
}
