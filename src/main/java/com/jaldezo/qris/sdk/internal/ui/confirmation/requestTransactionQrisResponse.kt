/*
 * Submits a QRIS payment and returns the service call's result. The configuration's isSnap flag
 * chooses between the snap and non-snap endpoints.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.data.models.request.Payments as Payment
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode as Promotion
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.data.models.request.QrisTransactionRequest

suspend fun ConfirmationVm.requestTransactionQrisResponse(
    promotions: List<Promotion>,
    payments: List<Payment>,
    transactionAmount: Double,
    tipAmount: Double,
    pin: String,
    transactiontoken: String
) =
    if (InternalJaldeZoQris.configuration.isSnap) {
        // toLong drops any fraction, so a tip of 1500.75 is sent as 1500. The same body is built
        // in both branches.
        val body = QrisTransactionRequest(
            amounttips = tipAmount.toLong(),
            totalamount = transactionAmount.toLong(),
            payments = payments,
            promotions = promotions,
            pin = pin
        )
        // The transaction token goes with the request separately from the body.
        service.transactionQrisSnap(
            body = body,
            transactiontoken = transactiontoken
        )

    } else {
        val body = QrisTransactionRequest(
            amounttips = tipAmount.toLong(),
            totalamount = transactionAmount.toLong(),
            payments = payments,
            promotions = promotions,
            pin = pin
        )
        // The request is the same as in the snap branch, and only the endpoint differs.
        service.transactionQrisNonSnap(
            body = body,
            transactiontoken = transactiontoken
        )

    }
