/*
 * Shows the outcome screen of a QRIS payment as success, pending, failed or CPM, filled from the
 * navigation arguments of the previous screen. loadData asks TransactionResultVm to check either
 * the CPM transaction or the passed status, and initObserver maps each state the view model emits
 * to one of the setTransactionDetail methods. Each of those methods sets the Lottie animation, the
 * texts, the merchant block and the bottom-bar buttons. The buttons then navigate to the
 * transaction detail, return to the scanner, or finish the host activity and report the outcome to
 * the SDK's internal event listener.
 */
package com.jaldezo.qris.sdk.internal.ui.transactionResult

import android.animation.ValueAnimator
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.FragmentTransactionResultBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.data.models.response.QrFeature
import com.jaldezo.qris.sdk.internal.data.storages.Cache
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.helpers.CustomTypefaceSpan
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.shared.util.JaldezoQrisSdk
import com.jaldezo.qris.sdk.internal.ui.transactionResult.viewstate.TransactionResultState
import java.util.Locale

internal class TransactionResultFragment : ApFragment(R.layout.fragment_transaction_result) {

  private val binding by viewBinding(FragmentTransactionResultBinding::bind)
  private val args: TransactionResultFragmentArgs by navArgs()
  private val viewModel: TransactionResultVm by viewModels {
    viewModelFactory { TransactionResultVm() }
  }
  /**
   * Cache is taken from the common container, so the payment-method choice written here is seen by
   * every screen that reads that container.
   */
  private val cache: Cache = Container.commonContainer.cache

  override fun initComponent() {
    // Back press returns to the scanner instead of the previous screen
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      findNavController().popBackStack(R.id.scannerFragment, false)
    }
    // Resets the selected payment method to balance, so the next payment starts from that choice
    // whatever was used for this one.
    cache.setSelectedPaymentMethodCode(PaymentMethodEnum.BALANCE)
  }

  override fun initObserver() {
    // Each emitted state redraws the whole screen. States other than the four listed leave the
    // view unchanged.
    collectLatestLifecycleFlow(viewModel.transactionResultSharedFlow) { state ->
      when (state) {
        is TransactionResultState.Success -> setTransactionDetailSuccess()
        is TransactionResultState.Pending -> setTransactionDetailPending()
        is TransactionResultState.Failed -> setTransactionDetailFailed()
        is TransactionResultState.Cpm -> setTransactionDetailCpm()
        else -> {}
      }
    }
  }

  override fun loadData() {
    viewModel.run {
      // A QR type equal to the CPM enum name takes the CPM check and ignores args.status. Any
      // other value, including an empty one, is validated from the status string.
      if (args.qrType == QrFeature.CPM.name) {
        validateCpmTransaction()
      } else {
        validateStatus(args.status)
      }
    }
  }

  private fun setTransactionDetailCpm() {
    setUpLottie(R.raw.transaction_success)
    binding.tvTitle.text = getString(R.string.jaldezo_sdk_payment_cpm)
    binding.tvDescription.text = "Cek detail transaksi dan pantau status transaksimu"
    binding.tvTransactionDate.text = args.createdAt
    binding.llMerchantInfo.visibility = View.VISIBLE
    binding.tvMerchantName.text = args.merchantName
    binding.componentBottomBar.setButtonSecondaryLabel("Kembali ke Beranda")
    binding.componentBottomBar.setButtonPrimaryLabel("Lihat Detail Transaksi")
    // The primary button opens the detail screen with the same transaction id and history result
    // this screen received.
    binding.componentBottomBar.onClickButtonPrimary {
      TransactionResultFragmentDirections.actionToTransactionDetailFragment(
        transactionId = args.transactionId,
        transactionHistoryResult = args.transactionHistoryResult,
      ).let {
        findNavController().navigate(it)
      }
    }
    // The activity is finished first and then the listener is told that the transaction is
    // complete.
    binding.componentBottomBar.onClickButtonSecondary {
      activity?.finish()
      InternalJaldeZoQris.internalEventListener.onTransactionComplete()
    }
  }

  private fun setTransactionDetailFailed() {
    setUpLottie(R.raw.transaction_failed)
    binding.tvTitle.text =
      getString(com.jaldezo.qris.sdk.R.string.jaldezo_sdk_transaction_is_failed_title)
    binding.tvDescription.text =
      getString(com.jaldezo.qris.sdk.R.string.jaldezo_sdk_transaction_is_failed_message)
    binding.llMerchantInfo.visibility = View.GONE
    binding.componentBottomBar.setButtonSecondaryLabel("Coba Lagi")
    // On failure, the primary action leaves the SDK and reports the failure, while the secondary
    // "Coba Lagi" action goes back to the scanner to try again.
    binding.componentBottomBar.onClickButtonPrimary {
      activity?.finish()
      InternalJaldeZoQris.internalEventListener.onTransactionFailed()
    }
    binding.componentBottomBar.onClickButtonSecondary {
      findNavController().popBackStack(R.id.scannerFragment, false)
    }
  }

  private fun setTransactionDetailPending() {
    setUpLottie(R.raw.transaction_processing)
    binding.tvTitle.text =
      getString(com.jaldezo.qris.sdk.R.string.jaldezo_sdk_transaction_is_in_process)
    // Only the word "Riwayat" is set in the semibold font.
    binding.tvDescription.text = getSpannableBoldMiddleString(
      "Transaksi kamu sedang dalam proses. Silakan periksa ",
      "Riwayat",
      " transaksi kamu secara berkala",
    )
    binding.llMerchantInfo.visibility = View.GONE
    binding.componentBottomBar.setButtonSecondaryLabel("Lihat Riwayat")
    // Both pending actions close the activity. They differ only in which listener callback tells
    // the host app what to show next.
    binding.componentBottomBar.onClickButtonPrimary {
      activity?.finish()
      InternalJaldeZoQris.internalEventListener.onTransactionProcessing()
    }
    binding.componentBottomBar.onClickButtonSecondary {
      activity?.finish()
      InternalJaldeZoQris.internalEventListener.onShowTransactionHistory()
    }
  }

  private fun setTransactionDetailSuccess() {
    setUpLottie(R.raw.transaction_success)
    // A discount of "-" means there is no discount, so a plain sentence naming the payment method
    // is shown. Any other value gives the styled discount text.
    val description: Any = if (args.discount == "-") {
      "Pembayaran menggunakan ${args.paymentMethod} telah berhasil!"
    } else {
      formatDescriptionDiscount()
    }
    binding.tvTitle.text = getString(com.jaldezo.qris.sdk.R.string.jaldezo_sdk_thank_you)
    // Both branches produce a CharSequence, a String or a SpannableString, so this cast holds.
    binding.tvDescription.text = description as CharSequence
    binding.tvAmount.text = formatAmount(args.amount)
    binding.tvTransactionDate.text = args.createdAt
    binding.llMerchantInfo.visibility = View.VISIBLE
    binding.tvMerchantName.text = args.merchantName
    binding.componentBottomBar.setButtonSecondaryLabel("Lihat Detail Transaksi")
    binding.componentBottomBar.onClickButtonPrimary {
      activity?.finish()
      InternalJaldeZoQris.internalEventListener.onTransactionComplete()
      // The tracking call is skipped when no event tracker is registered.
      JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Notification Homepage Clicked")
    }
    binding.componentBottomBar.onClickButtonSecondary {
      JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Notification Detail Clicked")

      TransactionResultFragmentDirections.actionToTransactionDetailFragment(
        transactionId = args.transactionId,
        transactionHistoryResult = args.transactionHistoryResult,
      ).let {
        findNavController().navigate(it)
      }
    }
  }

  private fun setUpLottie(rawRes: Int) {
    binding.lottieIcon.setAnimation(rawRes)
    // The animation loops until the view goes away instead of playing once.
    binding.lottieIcon.repeatCount = ValueAnimator.INFINITE
    binding.lottieIcon.playAnimation()
  }

  /**
   * Bolds the discount value and the charged amount inside the sentence. Each span's offsets come
   * from measuring the same literal prefixes used in combinedText, so the prefixes here and in the
   * sentence must be edited together. For example, the discount always starts at index 32, the
   * length of "Hore, kamu dapat diskon sebesar ". If the font can't be loaded, the sentence is
   * returned without bold spans.
   */
  private fun formatDescriptionDiscount(): SpannableString {
    val discount = PriceFormatter.convertNegativeToPositive(args.discount)
    val amount = formatAmount(args.totalAmount)
    val combinedText = "Hore, kamu dapat diskon sebesar $discount! Saldo sebesar $amount berhasil terpotong."
    val spannable = SpannableString(combinedText)

    ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)?.let { typeface ->
      val discountStart = "Hore, kamu dapat diskon sebesar ".length
      val discountEnd = discountStart + discount.length
      spannable.setSpan(CustomTypefaceSpan(typeface), discountStart, discountEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

      val amountStart = "Hore, kamu dapat diskon sebesar $discount! Saldo sebesar ".length
      val amountEnd = amountStart + amount.length
      spannable.setSpan(CustomTypefaceSpan(typeface), amountStart, amountEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spannable
  }

  // Values already carrying the "Rp" prefix are returned unchanged
  private fun formatAmount(amount: String): String {
    // Trimming only affects the checks. A value that already starts with "Rp" is returned in its
    // original, untrimmed form.
    val cleanAmount = amount.trim()
    if (cleanAmount.startsWith("Rp", ignoreCase = true)) {
      return amount
    }
    // Text that is not a number is shown as "Rp0".
    val number = cleanAmount.toDoubleOrNull() ?: 0.0
    // No decimals are kept, and grouping follows the Indonesian locale. For example, "15000"
    // becomes "Rp15.000". The replace call then turns any commas that remain into dots.
    val format = String.format(Locale("id", "ID"), "%1$,.0f", number)
    return ("Rp" + format).replace(",", ".")
  }

  private fun getSpannableBoldMiddleString(firstRegular: String, boldText: String, secondRegular: String): SpannableString {
    val combinedText = firstRegular + boldText + secondRegular
    val spannable = SpannableString(combinedText)

    val typeface = ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)
    // The span covers exactly boldText, from the end of firstRegular to firstRegular.length +
    // boldText.length. The exclusive flags keep the span from growing if text is inserted at
    // either edge.
    spannable.setSpan(
      typeface?.let { CustomTypefaceSpan(it) },
      firstRegular.length,
      firstRegular.length + boldText.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannable
  }
}
