/*
 * Backs the scanner: the inquiry of a scanned QR, the cobrand features that show the CPM and tap
 * buttons, and where the tap button leads. Refused tokens and merchants, which networkCall throws
 * to the exception handler, come back through the view model's error channels and are turned
 * into scanner states here.
 */
package com.jaldezo.qris.sdk.internal.ui.scanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.response.QrFeature
import com.jaldezo.qris.sdk.internal.data.service.ScannerService
import com.jaldezo.qris.sdk.internal.data.storages.Cache
import com.jaldezo.qris.sdk.internal.enums.CobrandFeatureStatus
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.helpers.uiJob
import com.jaldezo.qris.sdk.internal.ui.scanner.viewstate.QrisScannerState
import com.jaldezo.qris.sdk.internal.ui.scanner.viewstate.QrisUIScannerState
import kotlinx.coroutines.flow.asSharedFlow

internal class QrisScannerVm(private val scannerService: ScannerService, private val cache: Cache) : ApViewModel() {

    private val _qrisScannerInquirySharedFlow = ApSharedFlow<QrisScannerState>()
    val qrisScannerInquirySharedFlow = _qrisScannerInquirySharedFlow.asSharedFlow()

    private val _qrisScannerUIStateFlow = ApSharedFlow<QrisUIScannerState>()
    val qrisScannerUIStateFlow = _qrisScannerUIStateFlow.asSharedFlow()

    /** Error channel -> the scanner state it shows. */
    private val errorStates: List<Pair<MutableLiveData<*>, Observer<Any?>>> = listOf(
        liveInvalidToken to QrisScannerState.InvalidToken,
        liveInvalidSdkToken to QrisScannerState.InvalidToken,
        liveInvalidMerchant to QrisScannerState.InvalidMerchant,
        liveError to QrisScannerState.GeneralError,
        liveErrorNetwork to QrisScannerState.GeneralError,
        liveTimeout to QrisScannerState.GeneralError
    ).map { (channel, state) ->
        @Suppress("UNCHECKED_CAST")
        (channel as MutableLiveData<Any?>) to Observer<Any?> { uiJob { _qrisScannerInquirySharedFlow.emit(state) } }
            .also { channel.observeForever(it) }
    }

    /** The CPM button shows when the cobrand has CPM on and the user may use it; the tap button when TTM is on. */
    fun requestCobrandFeatures() {
        ioJob {
            networkCall(showLoading = false) { scannerService.getCobrandFeatures() }
                .successResponse { features ->
                    fun active(feature: QrFeature) =
                        features.any { it.feature == feature && it.status == CobrandFeatureStatus.ACTIVE }
                    _qrisScannerInquirySharedFlow.emit(
                        if (active(QrFeature.CPM) && InternalJaldeZoQris.configuration.isUserEligibleQrisCpm) QrisScannerState.QrisCpmEnabled
                        else QrisScannerState.QrisCpmDisabled
                    )
                    _qrisScannerUIStateFlow.emit(
                        if (active(QrFeature.TTM)) QrisUIScannerState.QrisCpmNfcEnabled else QrisUIScannerState.QrisCpmNfcDisabled
                    )
                }
                .failureResponse {
                    _qrisScannerInquirySharedFlow.emit(QrisScannerState.QrisCpmDisabled)
                    _qrisScannerUIStateFlow.emit(QrisUIScannerState.QrisCpmNfcDisabled)
                }
        }
    }

    /** Asks the backend what the QR is; a dynamic QR's amount over the tier limit has its own error. */
    fun requestInquiry(qrText: String) {
        ioJob {
            networkCall {
                if (InternalJaldeZoQris.configuration.isSnap) scannerService.inquiryV3(qrText) else scannerService.inquiry(qrText)
            }.successResponse {
                _qrisScannerInquirySharedFlow.emit(
                    if (it.qrType == DYNAMIC) {
                        QrisScannerState.InquirySuccessDynamicQr(
                            it.tier, it.qrData, it.discount, it.transactionToken, it.id, it.createdAt, it.fundInquiriesPaymentMethodId ?: 0
                        )
                    } else {
                        QrisScannerState.InquirySuccessStaticQr(
                            it.tier, it.qrData, it.discount, it.transactionToken, it.id, it.createdAt, it.fundInquiriesPaymentMethodId ?: 0
                        )
                    }
                )
            }.failureResponse {
                _qrisScannerInquirySharedFlow.emit(
                    if (it.details?.any { detail -> detail.code == LIMIT_EXCEEDED } == true) {
                        QrisScannerState.ErrorInquiryDynamicExceedLimit("Melebihi Limit", it.message)
                    } else {
                        QrisScannerState.GeneralError
                    }
                )
            }
        }
    }

    /** A first use of tap goes through its onboarding. */
    fun validateQrisTap() {
        uiJob {
            _qrisScannerUIStateFlow.emit(
                if (cache.qrisTapOnboarded) QrisUIScannerState.QrisTapAlreadyOnboard else QrisUIScannerState.QrisTapNeedOnboard
            )
        }
    }

    override fun onCleared() {
        errorStates.forEach { (channel, observer) -> channel.removeObserver(observer) }
    }

    private companion object {
        const val DYNAMIC = "DYNAMIC"
        const val LIMIT_EXCEEDED = "TRANSACTION_LIMIT_EXCEEDED"
    }
}
