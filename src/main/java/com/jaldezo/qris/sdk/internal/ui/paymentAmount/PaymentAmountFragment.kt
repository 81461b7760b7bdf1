/*
 * Runs the screen where the user types a payment amount, and optionally a tip, on one shared
 * keypad before going on to confirmation. initComponent resets the view model and hands it the tip
 * setting from the navigation arguments. initEventListener points the keypad at either the amount
 * or the tip, depending on which area was tapped last. initObserver draws the states from two view
 * model flows into the labels. Those labels then act as the source of truth: Continue parses the
 * shown text back into numbers to build the confirmation arguments.
 */
package com.jaldezo.qris.sdk.internal.ui.paymentAmount

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.FragmentPaymentAmountBinding
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet
import com.jaldezo.qris.sdk.internal.shared.util.JaldezoQrisSdk
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentAmountState
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentTipState

/**
 * Hosts the amount screen; its navigation arguments carry the merchant, tip setting, tier and
 * transaction identifiers used throughout.
 */
internal class PaymentAmountFragment : ApFragment(R.layout.fragment_payment_amount) {
    private val binding by viewBinding(FragmentPaymentAmountBinding::bind)
    private val viewModel: PaymentAmountVm by viewModels(
        factoryProducer = { viewModelFactory { PaymentAmountVm() } },
    )
    /**
     * Lazy because requireContext only works once the fragment is attached; one dialog instance
     * serves every limit message.
     */
    private val apDialog: DialogBottomSheet by lazy { DialogBottomSheet(requireContext()) }
    private val args: PaymentAmountFragmentArgs by navArgs()

    override fun initComponent() {
        super.initComponent()
        viewModel.initialValue()
        // The whole tip argument goes to the view model, whose tip flow then selects which tip
        // layout the observer applies.
        viewModel.configureTip(args.qrTip)

        binding.header.setContent(
            args.qrMerchant.merchantName,
            args.qrMerchant.merchantCity,
            args.qrMerchant.postalCode,
            args.qrMerchant.countryCode,
            args.qrMerchant.acquirerName,
            args.qrMerchant.mpan,
        )
        binding.toolbar.setToolbarForCobrand()
        JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Payment Opened")
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onBackButtonClick { findNavController().navigateUp() }

        // The keypad starts out feeding the amount; tier and tip values go along so the view model
        // can choose a limit state and compute a percentage tip.
        binding.padView.onKeyPressed { nominal ->
            viewModel.validateNominalAmount(
                nominal,
                args.tier,
                args.qrTip.percentage,
                args.qrTip.amount,
            )
        }

        // Tapping the amount label routes keypad input back to the payment amount
        binding.labelAmount.setOnClickListener {
            // A blue underline marks the amount as the active keypad target; the tip area switches
            // it to gray.
            val color = ContextCompat.getColor(requireContext(), R.color.jaldezo_sdk_blue)
            binding.labelAmountLine.setBackgroundColor(color)

            // Registers the amount handler again, so keys go back to the amount after the tip area
            // took them.
            binding.padView.onKeyPressed { nominal ->
                viewModel.validateNominalAmount(
                    nominal,
                    args.tier,
                    args.qrTip.percentage,
                    args.qrTip.amount,
                )
            }
        }

        binding.btnContinue.setOnClick {
            JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Payment Continue Clicked")
            // Amount and tip are parsed from the visible labels, not taken from the view model, so
            // they match exactly what the user saw.
            val confirmationArgs = ConfirmationNavArgs(
                args.qrMerchant,
                args.qrTip.type,
                this.getTipAmount(),
                args.qrTip.percentage,
                this.getAmount(),
                args.discount,
                args.transactionToken,
                args.inquiryId,
                args.createdAt,
                args.fundInquiriesPaymentMethodId,
                null,
            )
            val action =
                PaymentAmountFragmentDirections.actionPaymentAmountFragmentToConfirmationFragment(
                    confirmationArgs,
                )
            findNavController().navigate(action)
        }

        // Tapping the tip area routes keypad input to the tip amount
        binding.tipArea.setOnClickListener {
            // A gray underline shows the amount is no longer receiving keypad input.
            val color = ContextCompat.getColor(requireContext(), R.color.jaldezo_sdk_light_gray)
            binding.labelAmountLine.setBackgroundColor(color)

            // Tip input is checked against the tier only; the tip percentage and fixed amount play
            // no part here.
            binding.padView.onKeyPressed { tipNominal ->
                viewModel.validateTipAmount(tipNominal, args.tier)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        this.collectLatestLifecycleFlow(viewModel.paymentTipSharedFlow) { state ->
            when (state) {
                is PaymentTipState.WithFixedTipAmount -> {
                    // A fixed tip cannot be edited, so the area stops taking taps and shows the
                    // preset value.
                    binding.tipArea.setClickable(false)
                    binding.lblTip.text = PriceFormatter.formatWithoutRp(state.amount)
                }

                is PaymentTipState.WithPercentageTipAmount -> {
                    // The title shows the percentage; the tip amount itself arrives later with the
                    // amount state that carries tipAmount.
                    binding.tipArea.setClickable(false)
                    binding.lblTipTitle.text =
                        getString(R.string.tip_input, state.percentage.toString(), "%")
                }

                is PaymentTipState.WithTipAmount -> {
                    binding.tipArea.setClickable(true)
                }

                is PaymentTipState.WithoutTipAmount -> {
                    binding.tipArea.visibility = View.GONE
                }
            }
        }

        this.collectLatestLifecycleFlow(viewModel.paymentAmountSharedFlow) { state ->
            when (state) {
                is PaymentAmountState.LimitAmountExceedForClassic -> {
                    // Only the Classic limit locks the keypad; either dialog button unlocks it,
                    // while the Preferred branch leaves the keypad usable.
                    binding.padView.isPadClickable(false)
                    showDialogAmountLimitExceed("Limit transaksi user Classic maximal Rp 2.000.000, upgrade dulu ke User Preferred yuk")
                }

                is PaymentAmountState.LimitAmountExceedForPreferred -> {
                    showDialogAmountLimitExceed("Limit transaksi QRIS, maximal Rp 10.000.000")
                }

                is PaymentAmountState.WithinNominalLimitWithPercentageTipAmount -> {
                    // actionState decides whether Continue is disabled for the amount just
                    // entered.
                    binding.btnContinue.setBtnDisabled(state.actionState)
                    binding.labelAmount.text = PriceFormatter.formatWithoutRp(state.amount)
                    binding.lblTip.text = PriceFormatter.formatWithoutRp(state.tipAmount)
                }

                is PaymentAmountState.WithinNominalLimitAmount -> {
                    binding.btnContinue.setBtnDisabled(state.actionState)
                    binding.labelAmount.text = PriceFormatter.formatWithoutRp(state.amount)
                }

                is PaymentAmountState.WithinTipLimitAmount -> {
                    binding.btnContinue.setBtnDisabled(state.actionState)
                    binding.lblTip.text = PriceFormatter.formatWithoutRp(state.amount)
                }

                is PaymentAmountState.RestoredAmount -> {
                    // Refreshes both labels and the button together, so getAmount and getTipAmount
                    // read consistent values.
                    binding.lblTip.text = PriceFormatter.formatWithoutRp(state.tipAmount)
                    binding.labelAmount.text = PriceFormatter.formatWithoutRp(state.amount)
                    binding.btnContinue.setBtnDisabled(state.actionState)
                }
            }
        }
    }

    /**
     * Parses the formatted label text, so the result always reflects the last rendered amount
     * state.
     */
    private fun getAmount(): Double {
        return PriceFormatter.formatPriceToDouble(binding.labelAmount.text.toString())
    }

    private fun getTipAmount(): Double {
        return PriceFormatter.formatPriceToDouble(binding.lblTip.text.toString())
    }

    /**
     * Both buttons re-enable the keypad, which undoes the lock set for the Classic limit.
     */
    private fun showDialogAmountLimitExceed(message: String) {
        apDialog.show(
            imageRes = R.drawable.jaldezo_sdk_icon_limit,
            title = "Melebihi Limit",
            description = message,
            singleButtonLabel = "Ubah Nominal",
            doOnButtonSingleClick = { binding.padView.isPadClickable(true) },
            doOnCloseClick = { binding.padView.isPadClickable(true) },
        )
    }
}
