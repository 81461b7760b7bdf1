/*
 * The rupiah rows of a transaction's detail (price, discount, ...), shown above the total like the
 * other detail rows: label, value and, when copyable, the clipboard icon.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail

import android.content.Context
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.component.TransactionDetailListAdapter

internal class TransactionDetailPriceAdapter(context: Context) : TransactionDetailListAdapter(context)
