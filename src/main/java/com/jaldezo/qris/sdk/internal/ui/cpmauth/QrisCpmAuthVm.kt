/*
 * Sends the user's PIN to CpmService to get a QR, and publishes the outcome as a CpmAuthViewState
 * on a shared flow. generateQris runs the call in ioJob. A success becomes GenerateSuccess only
 * when both the QR content and the id came back. A failure goes through toPinError, so the PIN
 * screen can tell apart a wrong PIN, a temporary lock, a permanent lock, an expired token and any
 * other error.
 */
package com.jaldezo.qris.sdk.internal.ui.cpmauth

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.request.CpmType
import com.jaldezo.qris.sdk.internal.data.models.request.QrFeature
import com.jaldezo.qris.sdk.internal.data.models.request.QrisCpmRequest
import com.jaldezo.qris.sdk.internal.data.service.CpmService
import com.jaldezo.qris.sdk.internal.helpers.PinError
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.helpers.toPinError
import com.jaldezo.qris.sdk.internal.ui.cpmauth.viewstate.CpmAuthViewState
import kotlinx.coroutines.flow.asSharedFlow

/** Asks the backend, with the user's PIN, for the QR the user shows the merchant (CPM). */
internal class QrisCpmAuthVm(private val cpmService: CpmService) : ApViewModel() {

    /**
     * The mutable flow stays private; collectors get only the read-only view below.
     */
    private val _generateQrStringSharedFlow = ApSharedFlow<CpmAuthViewState>()
    val generateQrStringSharedFlow = _generateQrStringSharedFlow.asSharedFlow()

    /** GENERATE asks for a first QR, RENEW for a new one in place of the last. */
    fun generateQris(password: String, cpmType: CpmType) {
        ioJob {
            networkCall {
                // qrFeatureEnabled is always CPM here; only the type and the PIN change with the
                // caller.
                cpmService.generateQrisCpm(request = QrisCpmRequest(type = cpmType, pin = password, qrFeatureEnabled = QrFeature.CPM))
            }.successResponse {
                // The id is held in a local so that, after the null check, it can be passed on as
                // a non-null Long.
                val id = it.id
                // A missing or empty qrContent, or a missing id, counts as a failure. For example,
                // QR content with a null id emits GenerateError.
                _generateQrStringSharedFlow.emit(
                    if (it.qrContent.isNullOrEmpty() || id == null) CpmAuthViewState.GenerateError
                    else CpmAuthViewState.GenerateSuccess(it.qrContent, id)
                )
            }.failureResponse {
                // There is no else branch, so the compiler requires every PinError case to be
                // handled here. Errors that carry a message are matched by type so the message
                // reaches the screen.
                _generateQrStringSharedFlow.emit(
                    when (val pinError = it.toPinError()) {
                        is PinError.NotMatch -> CpmAuthViewState.ErrorPinNotMatch(pinError.message)
                        is PinError.TemporaryLock -> CpmAuthViewState.ErrorPinTemporaryLock(pinError.message)
                        PinError.PermanentLock -> CpmAuthViewState.ErrorPinPermanentLock
                        PinError.TokenExpired -> CpmAuthViewState.TransactionTokenExpired
                        // toPinError returns null for a failure it cannot classify, and that falls
                        // back to the generic GenerateError.
                        null -> CpmAuthViewState.GenerateError
                    }
                )
            }
        }
    }
}
