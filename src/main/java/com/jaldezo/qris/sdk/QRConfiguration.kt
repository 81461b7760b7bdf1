/*
 * What a host gives initialize: the user's tokens, the backend's base URL (environment) and the
 * feature flags. A host gets one only from create, which builds the InternalQRConfiguration that
 * initialize casts to.
 */
package com.jaldezo.qris.sdk

import android.content.Context
import com.jaldezo.qris.sdk.internal.InternalQRConfiguration

abstract class QRConfiguration(
    open val authToken: String,
    open val xRefreshToken: String,
    open val sdkToken: String,
    /** Base URL of the payment backend: a bare origin ending in "/", such as "https://host/". */
    open val environment: String,
    open var isSnap: Boolean,
    open var isUserEligibleQrisCpm: Boolean = false,
    open var listener: QrisTransactionListener? = null,
    open var redeemVoucherCode: Boolean = false,
    open var multiSourceOfFunds: Boolean = false
) {
    /** Set by the SDK from the host's package on start and checkStatus. */
    internal var isCobrand: Boolean = false

    /** The host context of the running flow; cleared when its pending event has been delivered. */
    internal var context: Context? = null

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(
            authToken: String,
            xRefreshToken: String,
            sdkToken: String,
            environment: String,
            isSnap: Boolean,
            isUserEligibleQrisCpm: Boolean = false,
            listener: QrisTransactionListener? = null,
            redeemVoucherCode: Boolean = false,
            multiSourceOfFunds: Boolean = false
        ): QRConfiguration = InternalQRConfiguration(
            authToken, xRefreshToken, sdkToken, environment, isSnap,
            isUserEligibleQrisCpm, listener, redeemVoucherCode, multiSourceOfFunds
        )
    }
}
