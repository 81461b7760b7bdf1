/*
 * Concrete configuration that InternalJaldeZoQris.initialize casts to. It redeclares each field
 * as an override and hands the same values to the QRConfiguration constructor.
 */
package com.jaldezo.qris.sdk.internal

import com.jaldezo.qris.sdk.QRConfiguration
import com.jaldezo.qris.sdk.QrisTransactionListener

/**
 * Only the tokens, environment and isSnap are required. The remaining flags default to false and
 * the listener to null, and a null listener makes forwarded events throw.
 */
internal class InternalQRConfiguration(
    override val authToken: String,
    override val xRefreshToken: String,
    override val sdkToken: String,
    override val environment: String,
    override var isSnap: Boolean,
    override var isUserEligibleQrisCpm: Boolean = false,
    override var listener: QrisTransactionListener? = null,
    override var redeemVoucherCode: Boolean = false,
    override var multiSourceOfFunds: Boolean = false
    ) :
    QRConfiguration(
        authToken = authToken,
        xRefreshToken = xRefreshToken,
        sdkToken = sdkToken,
        environment = environment,
        isSnap = isSnap,
        isUserEligibleQrisCpm = isUserEligibleQrisCpm,
        listener = listener,
        redeemVoucherCode = redeemVoucherCode,
        multiSourceOfFunds = multiSourceOfFunds
    )
