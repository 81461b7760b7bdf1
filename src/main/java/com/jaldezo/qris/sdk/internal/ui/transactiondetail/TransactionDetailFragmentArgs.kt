/*
 * Holds the two navigation arguments of the transaction detail screen, transactionId and
 * transactionHistoryResult, and converts them to and from a Bundle or a SavedStateHandle. toBundle
 * and toSavedStateHandle write the values, and fromBundle and fromSavedStateHandle read them back.
 * All four methods must use the same key strings. At run time, reflection decides whether the
 * history result is stored as Parcelable or as Serializable. Both readers throw
 * IllegalArgumentException when a value is absent or null.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import java.io.Serializable

data class TransactionDetailFragmentArgs(
  val transactionId: String,
  val transactionHistoryResult: TransactionHistoryResult
) : NavArgs {
  /**
   * Parcelable is checked first, so a class that implements both interfaces is written with
   * putParcelable. If it implements neither, building the Bundle throws instead of dropping the
   * value.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("transactionId", this.transactionId)
    if (Parcelable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
      result.putParcelable("transactionHistoryResult", this.transactionHistoryResult)
    } else if (Serializable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
      result.putSerializable("transactionHistoryResult", this.transactionHistoryResult as
          Serializable)
    } else {
      throw UnsupportedOperationException(TransactionHistoryResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-then-Serializable order as toBundle, so
   * fromSavedStateHandle can read the result back unchanged.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["transactionId"] = this.transactionId
    if (Parcelable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
      result["transactionHistoryResult"] = this.transactionHistoryResult
    } else if (Serializable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
      result["transactionHistoryResult"] = this.transactionHistoryResult as Serializable
    } else {
      throw UnsupportedOperationException(TransactionHistoryResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionDetailFragmentArgs {
      // Points the Bundle at this class's loader before any read, so the custom
      // TransactionHistoryResult class can be resolved when the stored object is unparcelled.
      bundle.classLoader = TransactionDetailFragmentArgs::class.java.classLoader
      val __transactionId : String?
      if (bundle.containsKey("transactionId")) {
        __transactionId = bundle.getString("transactionId")
        // A key that is present but holds null is rejected just like an absent key, because the
        // constructor needs a non-null String.
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __transactionHistoryResult : TransactionHistoryResult?
      if (bundle.containsKey("transactionHistoryResult")) {
        // The interface check is repeated on read to match the write side.
        if (Parcelable::class.java.isAssignableFrom(TransactionHistoryResult::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
          // The value is fetched untyped and then cast. If the key holds an object of another
          // type, the cast throws ClassCastException rather than IllegalArgumentException.
          __transactionHistoryResult =
              bundle.get("transactionHistoryResult") as TransactionHistoryResult?
        } else {
          throw UnsupportedOperationException(TransactionHistoryResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transactionHistoryResult == null) {
          throw IllegalArgumentException("Argument \"transactionHistoryResult\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionHistoryResult\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both keys are present and both values are non-null.
      return TransactionDetailFragmentArgs(__transactionId, __transactionHistoryResult)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionDetailFragmentArgs {
      val __transactionId : String?
      if (savedStateHandle.contains("transactionId")) {
        __transactionId = savedStateHandle["transactionId"]
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __transactionHistoryResult : TransactionHistoryResult?
      if (savedStateHandle.contains("transactionHistoryResult")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionHistoryResult::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
          // The expected type comes from the declared local variable, because the indexed get is
          // generic.
          __transactionHistoryResult = savedStateHandle["transactionHistoryResult"]
        } else {
          throw UnsupportedOperationException(TransactionHistoryResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transactionHistoryResult == null) {
          throw IllegalArgumentException("Argument \"transactionHistoryResult\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionHistoryResult\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both values are present and non-null, which gives the same result as
      // fromBundle.
      return TransactionDetailFragmentArgs(__transactionId, __transactionHistoryResult)
    }
  }
}
