/*
 * Shows the detail of one QRIS transaction: it asks the view model for the transaction named by
 * the navigation argument and renders each state the view model emits. A success or pending state
 * fills the header, the detail rows, the rupiah price rows and the payment methods, then swaps the
 * loading overlay for the scrolling content. A failed state closes the activity and reports
 * failure to the SDK event listener. The share button renders the detail container to an image and
 * hands it to other apps, while a back press or a toolbar tap closes the activity and reports
 * completion.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail

import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.FragmentTransactionDetailBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.helpers.ExternalStoragePermissionRequester
import com.jaldezo.qris.sdk.internal.helpers.ImageHelper
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter
import com.jaldezo.qris.sdk.internal.helpers.ShareIntentHelper
import com.jaldezo.qris.sdk.internal.helpers.activityResultLauncher
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.component.TransactionDetailListAdapter
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.component.TransactionDetailPaymentMethodListAdapter
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionHeaderViewData
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionListViewData
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewstate.TransactionDetailState

internal class TransactionDetailFragment : ApFragment(R.layout.fragment_transaction_detail) {

    private val binding by viewBinding(FragmentTransactionDetailBinding::bind)

    /**
     * The view model is scoped to this fragment, and its factory hands it the transaction detail
     * service from the shared container.
     */
    private val viewModel by viewModels<TransactionDetailVm> {
        viewModelFactory {
            TransactionDetailVm(
                service = Container.serviceContainer.transactionDetailService
            )
        }
    }

    /**
     * The adapters are lazy because requireContext throws until the fragment is attached, so each
     * is built on first use.
     */
    private val qrTransactionDetailListAdapter by lazy {
        TransactionDetailListAdapter(requireContext())
    }
    private val qrTransactionDetailPriceAdapter by lazy {
        TransactionDetailPriceAdapter(requireContext())
    }
    private val transactionDetailPaymentMethodListAdapter by lazy {
        TransactionDetailPaymentMethodListAdapter(requireContext())
    }

    private val imageHelper by lazy {
        ImageHelper()
    }

    private val externalStoragePermissionRequester by activityResultLauncher {
        ExternalStoragePermissionRequester()
    }

    private val shareIntentHelper by lazy {
        ShareIntentHelper()
    }

    private val args by navArgs<TransactionDetailFragmentArgs>()

    private fun setupHeaderView(data: TransactionHeaderViewData) {
        binding.labelTitle.text = data.title
        // The same amount also fills the total price label further down.
        binding.labelAmount.text = PriceFormatter.formatIdr(data.amount)
        binding.labelDate.text = data.datetime
        binding.labelStatus.setBadgeType(data.statusColor)
        binding.labelStatus.setBadgeLabel(data.statusTitle)

        binding.tvTotalPrice.text = PriceFormatter.formatIdr(data.amount)
    }

    /**
     * Splits the rows between the detail list and the price list, keeping their original order
     * within each list.
     */
    private fun setupTransactionListView(data: List<TransactionListViewData>) {

        val qrTransactionList = mutableListOf<TransactionListViewData>()
        val qrTransactionPriceList = mutableListOf<TransactionListViewData>()
        // Each adapter is reloaded after every add with its growing list, so only the last call
        // holds the full set. For example, rows "Merchant", "Rp10.000" and "Rp500" reload the
        // price adapter twice, ending with two rows, and the detail adapter once. An adapter that
        // gets no rows is not reloaded at all.
        for (item in data) {
            // Rows whose value is an amount in rupiah go to the price list
            if (item.value.startsWith("Rp")) {
                qrTransactionPriceList.add(item)
                qrTransactionDetailPriceAdapter.reloadData(qrTransactionPriceList)
            } else {
                qrTransactionList.add(item)
                qrTransactionDetailListAdapter.reloadData(qrTransactionList)
            }
        }
    }

    private fun visibleContent(
        data: TransactionDetailState.TransactionDetail
    ) = with(binding) {

        setupHeaderView(
            data = data.headerViewData,
        )
        setupTransactionListView(data = data.transactionListViewData)

        transactionDetailPaymentMethodListAdapter.reloadData(data = data.paymentDetailViewData)

        // The overlay is hidden only after every list has been filled, so the content never
        // appears half-populated.
        flLoading.visibility = View.GONE
        nsvContent.visibility = View.VISIBLE
    }

    override fun initComponent() = with(binding) {
        super.initComponent()

        rvDetails.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = qrTransactionDetailListAdapter
        }

        rvPaymentMethod.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = transactionDetailPaymentMethodListAdapter
        }

        rvDetailPrice.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = qrTransactionDetailPriceAdapter
        }

        toolbar.setToolbarForCobrand()
        toolbar.setToolbarForDetailTransaction()
    }

    override fun initEventListener(): Unit = with(binding) {
        super.initEventListener()

        toolbar.onClickShareButton {
            // The image is captured only in the success callback after permission is granted, so
            // it reflects whatever the container shows at that moment.
            externalStoragePermissionRequester.requestPermission(
                context = requireContext(),
                onShowUI = {},
                onSuccess = {
                    shareIntentHelper.shareImageToOtherApp(
                        activity = requireActivity(),
                        bitmapUri = imageHelper.createBitmapUriFromView(
                            context = requireContext(),
                            view = binding.llTransactionDetailContainer
                        ),
                        label = "Kirim Ke"
                    )
                },
            )
        }

        // The listener is on the whole toolbar, so a tap anywhere on it closes the activity, just
        // like back.
        toolbar.setOnClickListener {
            activity?.finish()
            InternalJaldeZoQris.internalEventListener.onTransactionComplete()
        }

        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed. While
        // it is registered, it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity?.finish()
            InternalJaldeZoQris.internalEventListener.onTransactionComplete()
        }

    }

    override fun initObserver(): Unit = with(binding) {
        super.initObserver()

        collectLatestLifecycleFlow(viewModel.transactionDetailSharedFlow) { renderState ->
            when (renderState) {
                // The failed state is matched by equality rather than a type check, so it is a
                // single shared instance.
                TransactionDetailState.TransactionDetailFailed -> {
                    activity?.finish()
                    InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                }

                is TransactionDetailState.TransactionDetailPending -> {
                    visibleContent(renderState)
                }

                is TransactionDetailState.TransactionDetailSuccess -> {
                    visibleContent(renderState)
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()

        // The transaction id comes from navArgs, which throws if the fragment was opened without
        // arguments.
        viewModel.getTransactionQrDetail(
            transactionId = args.transactionId
        )
    }
}
