package com.jaldezo.qris.sdk.internal.ui.kredivoTenor.viewstate

import com.jaldezo.qris.sdk.internal.ui.kredivoTenor.viewdata.KredivoTenorViewdata

/** The paylater partner's instalment plans for the amount, or why they did not come. */
sealed class KredivoTenorState {
    data class TenorSuccess(val data: List<KredivoTenorViewdata>) : KredivoTenorState()

    /** The backend answered with an error (or with no plan at all). */
    object TenorFailed : KredivoTenorState()

    /** The backend could not be reached. */
    object TenorConnectionError : KredivoTenorState()
}
