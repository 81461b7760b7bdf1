/*
 * Submits a QRIS payment through the Kredivo service and returns the call's result as it is. The
 * global configuration's isSnap flag chooses the SNAP or non-SNAP endpoint, and both paths send an
 * identical request body.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.request.QrisTransactionRequest

internal suspend fun KredivoTenorVm.requestQris(
    transactionAmount: Double,
    tipAmount: Double,
    payments: List<Payments>,
    promotions: List<PromotionCouponCode>,
    pin: String,
    transactionToken: String
) = if (InternalJaldeZoQris.configuration.isSnap) {
    // Both Double amounts are truncated to Long, so a bill of 15000.75 is sent as 15000, and
    // fractional tips are dropped the same way.
    kredivoService.transactionQrisSnap(
        QrisTransactionRequest(
            amounttips = tipAmount.toLong(),
            totalamount = transactionAmount.toLong(),
            payments = payments,
            promotions = promotions,
            pin = pin
        ), transactionToken
    )
} else {
    kredivoService.transactionQrisNonSnap(
        QrisTransactionRequest(
            amounttips = tipAmount.toLong(),
            totalamount = transactionAmount.toLong(),
            payments = payments,
            promotions = promotions,
            pin = pin
        ), transactionToken
    )
}
