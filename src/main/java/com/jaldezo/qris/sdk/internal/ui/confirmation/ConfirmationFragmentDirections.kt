/*
 * Builds the navigation requests that the confirmation screen gives to a NavController to reach
 * the transaction result, OTP, tenor, top-up and voucher list destinations. Callers go only
 * through the companion factory methods, because the outer constructor and every action class are
 * private. Each factory returns an immutable data object holding typed values. The NavController
 * reads actionId to pick the graph action, then reads the arguments getter, which writes each
 * value into a Bundle under a fixed key. The receiving screen must read that key with the same
 * type.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpArgs
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs
import java.io.Serializable

/**
 * The constructor is private, so no instance can be created and the class only scopes the
 * companion factories.
 */
class ConfirmationFragmentDirections private constructor() {
  /**
   * The data class gives value equality, so two requests with equal fields compare equal.
   */
  private data class ActionConfirmationFragmentToTransactionResultFragment(
    public val transactionId: String,
    public val status: String,
    public val merchantName: String,
    public val createdAt: String,
    public val amount: String,
    public val qrType: String,
    public val transactionHistoryResult: TransactionHistoryResult,
    public val paymentMethod: String,
    public val discount: String,
    public val totalAmount: String,
  ) : NavDirections {
    /**
     * The destination comes from this action id in the navigation graph, not from anything in this
     * class.
     */
    public override val actionId: Int =
        R.id.action_confirmationFragment_to_transactionResultFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so editing one returned Bundle does
        // not change later reads.
        val result = Bundle()
        result.putString("transactionId", this.transactionId)
        result.putString("status", this.status)
        result.putString("merchantName", this.merchantName)
        result.putString("createdAt", this.createdAt)
        result.putString("amount", this.amount)
        result.putString("qrType", this.qrType)
        // The check runs on the class, not the value, and Parcelable is tried first. A type that
        // implements both interfaces is stored as a Parcelable. A type that implements neither
        // makes the getter throw when arguments is read, not when the factory builds the object.
        if (Parcelable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
          result.putParcelable("transactionHistoryResult",
              this.transactionHistoryResult)
        } else if (Serializable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
          result.putSerializable("transactionHistoryResult",
              this.transactionHistoryResult as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(TransactionHistoryResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The monetary fields here are stored as Strings, so the receiver reads them with
        // getString and does no arithmetic on the Bundle values.
        result.putString("paymentMethod", this.paymentMethod)
        result.putString("discount", this.discount)
        result.putString("totalAmount", this.totalAmount)
        return result
      }
  }

  private data class ActionConfirmationFragmentToOtpFragment(
    public val otp: OtpArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_confirmationFragment_to_otpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This uses the same class-level branch as the transaction result action, keyed under
        // "otp", and this Bundle carries no other entry.
        if (Parcelable::class.java.isAssignableFrom(OtpArgs::class.java)) {
          result.putParcelable("otp", this.otp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpArgs::class.java)) {
          result.putSerializable("otp", this.otp)
        } else {
          throw UnsupportedOperationException(OtpArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionConfirmationFragmentToKredivoFragment(
    public val partnerCode: String,
    public val amount: Long,
    public val itemName: String,
    public val itemCode: String,
    public val tenorConfirmationNavArgs: ConfirmationNavArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_confirmationFragment_to_kredivoFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("partnerCode", this.partnerCode)
        // Here amount is stored with putLong, while the transaction result action stores an
        // "amount" key as a String. A receiver must use getLong for this destination.
        result.putLong("amount", this.amount)
        result.putString("itemName", this.itemName)
        result.putString("itemCode", this.itemCode)
        // The tenor arguments are stored under "tenorConfirmationNavArgs", so the receiver has to
        // use that key rather than the parameter's type name.
        if (Parcelable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
          result.putParcelable("tenorConfirmationNavArgs",
              this.tenorConfirmationNavArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
          result.putSerializable("tenorConfirmationNavArgs",
              this.tenorConfirmationNavArgs)
        } else {
          throw UnsupportedOperationException(ConfirmationNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToApplyVoucherListFragment(
    public val selectedVoucher: ApplyVoucherViewData?,
    public val selectedPaymentMethod: String?,
    public val merchantId: String,
    public val nns: String,
    public val totalPrice: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToApplyVoucherListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The value is nullable, so a null voucher is still
        // written as an entry with a null value. The class check still applies even when the value
        // is null.
        if (Parcelable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java)) {
          result.putParcelable("selectedVoucher", this.selectedVoucher)
        } else if (Serializable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java)) {
          result.putSerializable("selectedVoucher", this.selectedVoucher)
        } else {
          throw UnsupportedOperationException(ApplyVoucherViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null payment method is stored with putString as a null value under
        // "selectedPaymentMethod", so the key is always present.
        result.putString("selectedPaymentMethod", this.selectedPaymentMethod)
        result.putString("merchantId", this.merchantId)
        result.putString("nns", this.nns)
        // The total price is stored as an Int, so the receiver must read it with getInt.
        result.putInt("totalPrice", this.totalPrice)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, so callers can only pass the result to
   * navigation and cannot reach the private classes.
   */
  public companion object {
    public fun actionConfirmationFragmentToTransactionResultFragment(
      transactionId: String,
      status: String,
      merchantName: String,
      createdAt: String,
      amount: String,
      qrType: String,
      transactionHistoryResult: TransactionHistoryResult,
      paymentMethod: String,
      discount: String,
      totalAmount: String,
    ): NavDirections = ActionConfirmationFragmentToTransactionResultFragment(
        transactionId,
        status,
        merchantName,
        createdAt,
        amount,
        qrType,
        transactionHistoryResult,
        paymentMethod,
        discount,
        totalAmount
      )

    /**
     * This wraps the single OtpArgs value, which the arguments getter later writes under the "otp"
     * key.
     */
    public fun actionConfirmationFragmentToOtpFragment(otp: OtpArgs): NavDirections =
        ActionConfirmationFragmentToOtpFragment(otp)

    public fun actionConfirmationFragmentToKredivoFragment(
      partnerCode: String,
      amount: Long,
      itemName: String,
      itemCode: String,
      tenorConfirmationNavArgs: ConfirmationNavArgs,
    ): NavDirections = ActionConfirmationFragmentToKredivoFragment(
        partnerCode,
        amount,
        itemName,
        itemCode,
        tenorConfirmationNavArgs
      )

    /**
     * This action carries no arguments, so it uses ActionOnlyNavDirections, whose arguments are an
     * empty Bundle.
     */
    /**
     * Back to a new scanner, leaving nothing of this payment on the back stack.
     */
    public fun actionConfirmationFragmentToGlobalScannerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmationFragment_to_globalScannerFragment)

    public fun actionConfirmationToTopUp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmation_to_TopUp)

    /**
     * Only the voucher and payment method may be null; merchantId, nns and totalPrice are
     * required.
     */
    public fun actionToApplyVoucherListFragment(
      selectedVoucher: ApplyVoucherViewData?,
      selectedPaymentMethod: String?,
      merchantId: String,
      nns: String,
      totalPrice: Int,
    ): NavDirections = ActionToApplyVoucherListFragment(
        selectedVoucher,
        selectedPaymentMethod,
        merchantId,
        nns,
        totalPrice
      )
  }
}
