/*
 * One transaction as the host receives it through QrisTransactionListener and as the result and
 * detail screens pass it on. Fields the backend did not give hold "-".
 */
package com.jaldezo.qris.sdk.internal.data.models

import android.os.Parcel
import android.os.Parcelable

data class TransactionHistoryResult(
    val id: String,
    val datetime: String,
    val status: String,
    val transactionNumber: String,
    val reconcileCode: String,
    val merchantName: String,
    val merchantCity: String,
    val discountAmount: String,
    val farePrice: String,
    val amount: String,
    val mdr: String
) : Parcelable {

    /** The discount applied to the payment. */
    val discount: String get() = discountAmount

    /** What was charged. */
    val totalAmount: String get() = amount

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(id, datetime, status, transactionNumber, reconcileCode, merchantName, merchantCity, discountAmount, farePrice, amount, mdr)
            .forEach(dest::writeString)
    }

    companion object CREATOR : Parcelable.Creator<TransactionHistoryResult> {
        override fun createFromParcel(source: Parcel): TransactionHistoryResult {
            val v = List(11) { source.readString().orEmpty() }
            return TransactionHistoryResult(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10])
        }

        override fun newArray(size: Int): Array<TransactionHistoryResult?> = arrayOfNulls(size)
    }
}
