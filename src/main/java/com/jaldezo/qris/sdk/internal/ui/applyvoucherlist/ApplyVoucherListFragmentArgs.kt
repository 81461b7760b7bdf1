/*
 * Carries the five navigation arguments of the voucher-list screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. The two writers store every field. The two
 * readers demand every key and throw IllegalArgumentException when one is absent or when a
 * non-null field holds null. The voucher is stored as Parcelable or Serializable, chosen at run
 * time by checking which interface ApplyVoucherViewData implements; if it implements neither,
 * every method that touches the voucher throws UnsupportedOperationException. Writers and readers
 * must use identical key strings, so renaming a key on one side breaks the round trip.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import java.io.Serializable

/**
 * The two nullable fields are still required arguments: their keys must exist when reading, though
 * the stored value may be null.
 */
data class ApplyVoucherListFragmentArgs(
    val selectedVoucher: ApplyVoucherViewData?,
    val selectedPaymentMethod: String?,
    val merchantId : String,
    val nns : String,
    val totalPrice : Int,
) : NavArgs {
    /**
     * Every key is written even when its value is null, which keeps fromBundle's containsKey
     * checks passing for a null voucher or payment method.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable; a null voucher is written as a null entry under the key.
        if (Parcelable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java)) {
            result.putParcelable("selectedVoucher", this.selectedVoucher)
        } else if (Serializable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java)) {
            result.putSerializable("selectedVoucher", this.selectedVoucher)
        } else {
            throw UnsupportedOperationException(ApplyVoucherViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("selectedPaymentMethod", this.selectedPaymentMethod)
        result.putString("merchantId", this.merchantId)
        result.putString("nns", this.nns)
        // Stored as a primitive int, matching the getInt read in fromBundle.
        result.putInt("totalPrice", this.totalPrice)
        return result
    }

    /**
     * Uses the same keys and interface check as toBundle, producing a handle that
     * fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java)) {
            result.set("selectedVoucher", this.selectedVoucher)
        } else if (Serializable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java)) {
            result.set("selectedVoucher", this.selectedVoucher)
        } else {
            throw UnsupportedOperationException(ApplyVoucherViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["selectedPaymentMethod"] = this.selectedPaymentMethod
        result["merchantId"] = this.merchantId
        result["nns"] = this.nns
        result["totalPrice"] = this.totalPrice
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplyVoucherListFragmentArgs {
            // The bundle needs a class loader that can see the app's classes to rebuild a
            // parcelled voucher, so it is set before any value is read.
            bundle.classLoader = ApplyVoucherListFragmentArgs::class.java.classLoader
            var tmpSelectedVoucher : ApplyVoucherViewData?
            var tmpSelectedPaymentMethod : String?
            var tmpMerchantId : String
            var tmpNns : String
            var tmpTotalPrice : Int

            // Each argument follows the same pattern: a missing key throws
            // IllegalArgumentException. The interface check also runs again here, so a voucher
            // type with neither interface fails on the read side too.
            if (bundle.containsKey("selectedVoucher")) {
                if (!Parcelable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java) && !Serializable::class.java.isAssignableFrom(
                        ApplyVoucherViewData::class.java)
                ) {
                    throw UnsupportedOperationException(ApplyVoucherViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The untyped get is cast to the voucher type; a null entry gives a null voucher
                // rather than an error.
                tmpSelectedVoucher = bundle.get("selectedVoucher") as ApplyVoucherViewData?
            } else {
                throw IllegalArgumentException("Required argument \"selectedVoucher\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("selectedPaymentMethod")) {
                tmpSelectedPaymentMethod = bundle.getString("selectedPaymentMethod")
            } else {
                throw IllegalArgumentException("Required argument \"selectedPaymentMethod\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("merchantId")) {
                // A present but null merchantId is rejected here, unlike selectedPaymentMethod
                // above, which accepts null.
                tmpMerchantId = bundle.getString("merchantId") ?: throw IllegalArgumentException("Argument \"merchantId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"merchantId\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("nns")) {
                tmpNns = bundle.getString("nns") ?: throw IllegalArgumentException("Argument \"nns\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"nns\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("totalPrice")) {
                // Only presence is checked; getInt returns 0 when the stored value is null or not
                // an Int.
                tmpTotalPrice = bundle.getInt("totalPrice")
            } else {
                throw IllegalArgumentException("Required argument \"totalPrice\" is missing and does not have an android:defaultValue")
            }

            return ApplyVoucherListFragmentArgs(tmpSelectedVoucher,tmpSelectedPaymentMethod,tmpMerchantId,tmpNns,tmpTotalPrice)
        }

        /**
         * Applies the same presence and null rules as fromBundle, reading from a SavedStateHandle
         * instead of a Bundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ApplyVoucherListFragmentArgs {
            var tmpSelectedVoucher : ApplyVoucherViewData?
            var tmpSelectedPaymentMethod : String?
            var tmpMerchantId : String
            var tmpNns : String
            var tmpTotalPrice : Int

            if (savedStateHandle.contains("selectedVoucher")) {
                if (!Parcelable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java) && !Serializable::class.java.isAssignableFrom(
                        ApplyVoucherViewData::class.java)
                ) {
                    throw UnsupportedOperationException(ApplyVoucherViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                tmpSelectedVoucher = savedStateHandle["selectedVoucher"]
            } else {
                throw IllegalArgumentException("Required argument \"selectedVoucher\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("selectedPaymentMethod")) {
                tmpSelectedPaymentMethod = savedStateHandle["selectedPaymentMethod"]
            } else {
                throw IllegalArgumentException("Required argument \"selectedPaymentMethod\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("merchantId")) {
                tmpMerchantId = savedStateHandle["merchantId"] ?: throw IllegalArgumentException("Argument \"merchantId\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"merchantId\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("nns")) {
                tmpNns = savedStateHandle["nns"] ?: throw IllegalArgumentException("Argument \"nns\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"nns\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("totalPrice")) {
                // Here a null totalPrice throws, whereas fromBundle would turn the same null into
                // 0 through getInt.
                tmpTotalPrice = savedStateHandle["totalPrice"] ?: throw IllegalArgumentException("Argument \"totalPrice\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"totalPrice\" is missing and does not have an android:defaultValue")
            }

            // Argument order matches the constructor: voucher, payment method, merchantId, nns,
            // totalPrice.
            return ApplyVoucherListFragmentArgs(tmpSelectedVoucher, tmpSelectedPaymentMethod, tmpMerchantId, tmpNns, tmpTotalPrice)
        }
    }
}
