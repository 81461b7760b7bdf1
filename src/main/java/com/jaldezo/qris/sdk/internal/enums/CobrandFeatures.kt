package com.jaldezo.qris.sdk.internal.enums

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris

/** Features a cobrand host turns on in its configuration. */
enum class CobrandFeatures {
    /** Paying from a chosen source of funds instead of the balance alone. */
    MULTI_SOURCE_OF_FUNDS {
        override val visibility: Boolean get() = InternalJaldeZoQris.configuration.multiSourceOfFunds
    },

    /** Typing a promo code on the voucher list to get its coupon. */
    REDEEM_VOUCHER_CODE {
        override val visibility: Boolean get() = InternalJaldeZoQris.configuration.redeemVoucherCode
    };

    abstract val visibility: Boolean
}
