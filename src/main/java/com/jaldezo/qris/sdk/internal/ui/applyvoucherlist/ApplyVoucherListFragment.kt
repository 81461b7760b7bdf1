/*
 * The voucher list the confirmation opens from its promo row. It loads, for this merchant, bill
 * and payment method, the wallet's coupons that can pay it and, apart, those that cannot
 * (ApplyVoucherListVm.getVoucher), with placeholders meanwhile and an empty state when there are
 * none; each list pages on with "Lihat Lebih Banyak". The user picks at most one eligible coupon
 * (a second tap drops it) and "Pakai Promo" hands it to the confirmation as the fragment result
 * "voucherBundleKey"/"appliedVoucher", then goes back; with none picked where the confirmation had
 * one, the button drops the promo (a null result). When the host turns on promo codes
 * (CobrandFeatures.REDEEM_VOUCHER_CODE) a card opens the code sheet; a redeemed code's coupon
 * joins the wallet, and the screen opens again in its place to list it, keeping the pick.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.FragmentApplyVoucherListBinding
import com.jaldezo.qris.sdk.databinding.QrisPlaceholderVoucherBinding
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.enums.CardTrailing
import com.jaldezo.qris.sdk.internal.enums.CobrandFeatures
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component.ApplyVoucherDetailBottomSheet
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component.RedeemVoucherCodeBottomSheet
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.EligibleVoucherState
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.NotEligibleVoucherState
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.RedeemVoucherCodeState
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.UiApplyVoucherState
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.VoucherBottomBarState

internal class ApplyVoucherListFragment : ApFragment(R.layout.fragment_apply_voucher_list) {

    private val binding by viewBinding(FragmentApplyVoucherListBinding::bind)

    private val args by navArgs<ApplyVoucherListFragmentArgs>()

    private val viewModel: ApplyVoucherListVm by viewModels {
        viewModelFactory { ApplyVoucherListVm(Container.serviceContainer.loproService) }
    }

    private val redeemSheet by lazy { RedeemVoucherCodeBottomSheet(requireContext()) }

    private val detailSheet by lazy { ApplyVoucherDetailBottomSheet(requireContext()) }

    /** The picked coupon: the confirmation's on arrival, then the user's; at most one. */
    private var selectedVoucher: ApplyVoucherViewData? = null

    /** The confirmation's method (a PaymentMethodEnum name) as the promotion service names it. */
    private val paymentMethod: PaymentMethod
        get() = PaymentMethod.forKey(args.selectedPaymentMethod.orEmpty())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedVoucher = args.selectedVoucher
    }

    override fun initComponent() {
        super.initComponent()
        binding.toolbar.setToolbarForCobrand()

        val placeholders = binding.shimmer.findViewById<LinearLayout>(R.id.ll_placeholder_voucher)
        repeat(PLACEHOLDER_COUNT) { QrisPlaceholderVoucherBinding.inflate(layoutInflater, placeholders, true) }
        binding.shimmer.startShimmer()

        binding.llRedeemCode.visibility = if (CobrandFeatures.REDEEM_VOUCHER_CODE.visibility) View.VISIBLE else View.GONE
        binding.acInputPromoCode.apply {
            setCardLeadingIcon(PaymentMethod.VOUCHER.logo())
            cardTitle = getString(R.string.qris_voucher_redeem_title)
            cardDescriptionText = getString(R.string.qris_voucher_redeem_description)
            cardTrailing = CardTrailing.BUTTON
            setCardTrailingButton(getString(R.string.qris_voucher_redeem_enter)) { openRedeemSheet() }
        }

        // The bar's leading title counts the picked coupons; it has no total to label.
        binding.btnUsePromo.binding.descriptionContentSingleAndDetail.visibility = View.GONE

        binding.emptyStateVoucher.setEmptyState(
            R.drawable.jaldezo_sdk_ic_illustration_not_found,
            getString(R.string.qris_voucher_empty_title),
            getString(R.string.qris_voucher_empty_description)
        )

        binding.listEligible.setupList(
            title = getString(R.string.qris_voucher_title_eligible),
            isEligible = true,
            onVoucherClick = ::pickVoucher,
            onDetailClick = detailSheet::show,
            onViewMore = { viewModel.getEligibleVoucher(args.merchantId, args.nns, args.totalPrice, paymentMethod) }
        )
        binding.listNotEligible.setupList(
            title = getString(R.string.qris_voucher_title_not_eligible),
            isEligible = false,
            onVoucherClick = detailSheet::show,
            onDetailClick = detailSheet::show,
            onViewMore = { viewModel.getNotEligibleVoucher(args.merchantId, args.nns, args.totalPrice, paymentMethod) }
        )
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onBackButtonClick { findNavController().navigateUp() }
        binding.acInputPromoCode.setOnCardClickListener { _, _, _ -> openRedeemSheet() }
        binding.btnUsePromo.onClickBtnSingleAndDetail {
            setFragmentResult(VOUCHER_BUNDLE_KEY, bundleOf(APPLIED_VOUCHER to selectedVoucher))
            findNavController().navigateUp()
        }
    }

    override fun initObserver() {
        super.initObserver()
        collectLatestLifecycleFlow(viewModel.eligibleSharedFlow) { state ->
            when (state) {
                is EligibleVoucherState.FetchSuccess -> binding.listEligible.addVouchers(
                    state.vouchers,
                    hasMore = binding.listEligible.voucherCount + state.vouchers.size < state.totalElements
                )
                is EligibleVoucherState.FetchFailedOrEmpty -> binding.listEligible.finishLoadingMore()
            }
        }

        collectLatestLifecycleFlow(viewModel.notEligibleSharedFlow) { state ->
            when (state) {
                is NotEligibleVoucherState.FetchSuccess -> binding.listNotEligible.addVouchers(state.vouchers, !state.isFetchCompleted)
                is NotEligibleVoucherState.FetchFailedOrEmpty -> binding.listNotEligible.finishLoadingMore()
            }
        }

        // Both first pages are in: the placeholders go, and the empty state shows when neither
        // list has a coupon.
        collectLatestLifecycleFlow(viewModel.uiVoucherSharedFlow) { state ->
            binding.shimmer.stopShimmer()
            binding.shimmer.visibility = View.GONE
            binding.llEmptyView.visibility = if (state is UiApplyVoucherState.EmptyVoucher) View.VISIBLE else View.GONE
        }

        collectLatestLifecycleFlow(viewModel.uiBottomBarSharedFlow) { state ->
            when (state) {
                is VoucherBottomBarState.NotEmpty -> {
                    binding.btnUsePromo.setBottomBarLeadingTitle(getString(R.string.qris_voucher_selected_count, state.count))
                    binding.btnUsePromo.setBtnSingleAndDetailLabel(getString(R.string.qris_voucher_use))
                    binding.btnUsePromo.setBtnSingleAndDetailDisable(false)
                }
                is VoucherBottomBarState.Empty -> {
                    // Nothing picked: the button can only drop the confirmation's promo, if it had one.
                    val hadVoucher = args.selectedVoucher != null
                    binding.btnUsePromo.setBottomBarLeadingTitle(getString(R.string.qris_voucher_none_selected))
                    binding.btnUsePromo.setBtnSingleAndDetailLabel(
                        getString(if (hadVoucher) R.string.qris_voucher_continue_without else R.string.qris_voucher_use)
                    )
                    binding.btnUsePromo.setBtnSingleAndDetailDisable(!hadVoucher)
                }
            }
        }

        collectLatestLifecycleFlow(viewModel.redeemVoucherCodeSharedFlow) { state ->
            when (state) {
                is RedeemVoucherCodeState.RedeemVoucherCodeValid -> {
                    redeemSheet.dismiss()
                    Toast.makeText(requireContext(), R.string.qris_voucher_redeem_success, Toast.LENGTH_SHORT).show()
                    reload()
                }
                is RedeemVoucherCodeState.RedeemVoucherCodeInvalid ->
                    redeemSheet.showError(getString(R.string.qris_voucher_redeem_invalid))
                is RedeemVoucherCodeState.RedeemVoucherCodeInvalidNotYetUsed ->
                    redeemSheet.showError(getString(R.string.qris_voucher_redeem_not_yet_used))
                is RedeemVoucherCodeState.RedeemVoucherCodeFailed ->
                    redeemSheet.showError(getString(R.string.qris_voucher_redeem_failed))
            }
        }
    }

    override fun loadData() {
        super.loadData()
        binding.listEligible.setSelectedVoucher(selectedVoucher?.campaignId)
        viewModel.validateSelectedVoucher(listOfNotNull(selectedVoucher))
        viewModel.getVoucher(args.merchantId, args.nns, args.totalPrice, paymentMethod)
    }

    /** A tap on an eligible coupon picks it, or drops it when it was the picked one. */
    private fun pickVoucher(voucher: ApplyVoucherViewData) {
        selectedVoucher = if (selectedVoucher?.campaignId == voucher.campaignId) null else voucher
        binding.listEligible.setSelectedVoucher(selectedVoucher?.campaignId)
        viewModel.validateSelectedVoucher(listOfNotNull(selectedVoucher))
    }

    private fun openRedeemSheet() {
        redeemSheet.show { code ->
            viewModel.checkVoucherRedeemCode(code, args.totalPrice.toDouble(), paymentMethod, args.merchantId, args.nns)
        }
    }

    /**
     * Lists the wallet's coupons again from their first pages (the view model pages forward only):
     * this screen opens anew in its own place, with the same arguments and the current pick.
     */
    private fun reload() {
        findNavController().navigate(
            R.id.applyVoucherListFragment,
            args.copy(selectedVoucher = selectedVoucher).toBundle(),
            NavOptions.Builder().setPopUpTo(R.id.applyVoucherListFragment, true).build()
        )
    }

    private companion object {
        const val PLACEHOLDER_COUNT = 3
        const val VOUCHER_BUNDLE_KEY = "voucherBundleKey"
        const val APPLIED_VOUCHER = "appliedVoucher"
    }
}
