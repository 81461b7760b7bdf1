/*
 * Exposes QRIS tap payment actions to the UI by running service calls inside ioJob and networkCall
 * and turning each success or failure into a view state emitted on one of three shared flows. Each
 * private ApSharedFlow is written only by this class, and the UI reads it through the matching
 * read-only view from asSharedFlow. Generating the NFC-enabled CPM code and loading a transaction
 * detail both report on the generate flow. Status checks and balance requests each have their own
 * flow. The PIN error handling in generateQrisTap maps server error codes and retry metadata to
 * Indonesian user messages.
 */
package com.jaldezo.qris.sdk.internal.ui.qristap

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.models.request.CpmType
import com.jaldezo.qris.sdk.internal.data.models.request.QrFeature
import com.jaldezo.qris.sdk.internal.data.models.request.QrisCpmRequest
import com.jaldezo.qris.sdk.internal.data.service.CpmService
import com.jaldezo.qris.sdk.internal.data.service.PaymentMethodService
import com.jaldezo.qris.sdk.internal.data.service.TransactionDetailService
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.PaymentMethodState
import com.jaldezo.qris.sdk.internal.ui.qristap.viewstate.QrisTapCheckStatusViewState
import com.jaldezo.qris.sdk.internal.ui.qristap.viewstate.QrisTapViewState
import kotlinx.coroutines.flow.asSharedFlow

internal class QrisTapVm(
    private val paymentMethodService: PaymentMethodService,
    private val cpmService: CpmService,
    private val transactionDetailService: TransactionDetailService
) : ApViewModel() {
    /**
     * Carries only balance results from requestBalance, so collectors of this flow never see QR or
     * status states.
     */
    private val _paymentMethodSharedFlow     = ApSharedFlow<PaymentMethodState>()
    val paymentMethodSharedFlow              = _paymentMethodSharedFlow.asSharedFlow()
    /**
     * Shared by generateQrisTap and getDetailTransaction, so a collector must branch on the
     * QrisTapViewState subtype to tell a generated code from a loaded detail.
     */
    private val _generateQrTapSharedFlow     = ApSharedFlow<QrisTapViewState>()
    val generateQrTapSharedFlow              = _generateQrTapSharedFlow.asSharedFlow()
    private val _qrisTapCheckStatusSharedFlow   = ApSharedFlow<QrisTapCheckStatusViewState>()
    val qrisTapCheckStatusSharedFlow            = _qrisTapCheckStatusSharedFlow.asSharedFlow()

    /**
     * Runs with showLoading = false, unlike QR generation. It can therefore be called repeatedly
     * without driving whatever loading display networkCall controls.
     */
    fun checkStatus(id: Long) {
        ioJob {
            networkCall(showLoading = false) {
                cpmService.checkStatus(id = id)
            }.successResponse {
                // A missing status becomes an empty string, so collectors must treat "" as "no
                // status yet". transactionId is passed through unchanged.
                _qrisTapCheckStatusSharedFlow.emit(
                    QrisTapCheckStatusViewState.CheckStatusSuccess(
                        status = it.status.orEmpty(), transactionId = it.transactionId
                    )
                )
            }.failureResponse {
                _qrisTapCheckStatusSharedFlow.emit(
                    QrisTapCheckStatusViewState.CheckStatusError(it.message)
                )
            }
        }
    }

    /**
     * Always sends type GENERATE with feature CPM_NFC. The PIN is the only input the caller
     * varies.
     */
    fun generateQrisTap(pin: String) {
        ioJob {
            networkCall {
                cpmService.generateQrisCpm(
                    request = QrisCpmRequest(
                        type = CpmType.GENERATE,
                        pin = pin,
                        qrFeatureEnabled = QrFeature.CPM_NFC,
                    )
                )
            }.successResponse {
                // qrContent falls back to an empty string, but the non-null assertion on id throws
                // if the response has no id.
                _generateQrTapSharedFlow.emit(
                    QrisTapViewState.GenerateSuccess(
                        qrContent = it.qrContent.orEmpty(),
                        id = it.id!!
                    )
                )
            }.failureResponse {
                // The error code comes from the first entry of details only (empty when there is
                // none). Both the retry lookups below and the branch chosen depend on it.
                val code = it.details?.firstOrNull()?.code.orEmpty()
                // retryIn is read as seconds and turned into whole minutes by integer division.
                // For example, "300" gives 5 and "90" gives 1. If the value is absent, the message
                // uses 5 minutes.
                val retryIn = (it.getAdditionalDataValue(
                    additionalDataKey = "retryIn", code = code
                )?.toInt()?.div(60) ?: 5)
                // retryCount stays a String here. The hyphenated code compares it as text, and the
                // underscored code parses it to an Int.
                val retryCount = it.getAdditionalDataValue(
                    additionalDataKey = "retryCount", code = code
                )
                // The server may use hyphenated or underscored spellings. Lock and permanent-lock
                // codes accept both spellings in one branch, but the two PIN-mismatch spellings
                // are handled differently.
                when (code) {
                    "PIN-NOT-MATCH" -> {
                        // Only the exact strings "1" and "2" give the friendly warnings. Any other
                        // count, including "3", falls through to a generic error that carries the
                        // server message.
                        when (retryCount) {
                            "1" -> {
                                _generateQrTapSharedFlow.emit(
                                    QrisTapViewState.ErrorPinNotMatch(
                                        msgValue = "PIN yang kamu masukkan salah"
                                    )
                                )
                            }

                            "2" -> {
                                _generateQrTapSharedFlow.emit(
                                    QrisTapViewState.ErrorPinNotMatch(
                                        msgValue = "PIN salah, kamu punya kesempatan 1 kali lagi!"
                                    )
                                )
                            }

                            else -> {
                                _generateQrTapSharedFlow.emit(
                                    QrisTapViewState.GenerateError(it.message)
                                )
                            }
                        }
                    }

                    "PIN_NOT_MATCH" -> {
                        // retryCount modulo 3: 1 and 2 are wrong-PIN warnings, 0 means the PIN is temporarily locked
                        val retryCountValue: Int? = retryCount?.toInt()?.mod(3)
                        // Because of the modulo, counts keep cycling. For example, "4" maps to 1
                        // and shows the first warning again, while "6" maps to 0 and shows the
                        // lock message. A null count gives the first warning.
                        when (retryCountValue) {
                            // Uses the same lock text as the explicit temporary-lock codes, with
                            // retryIn minutes inserted.
                            0 -> {
                                _generateQrTapSharedFlow.emit(
                                    QrisTapViewState.ErrorPinTemporaryLock(
                                        msgValue = "Kamu sudah 3 kali salah PIN. Coba kembali setelah " + retryIn + " menit"
                                    )
                                )
                            }

                            1, null -> {
                                _generateQrTapSharedFlow.emit(
                                    QrisTapViewState.ErrorPinNotMatch(
                                        msgValue = "PIN yang kamu masukkan salah"
                                    )
                                )
                            }

                            2 -> {
                                _generateQrTapSharedFlow.emit(
                                    QrisTapViewState.ErrorPinNotMatch(
                                        msgValue = "PIN salah, kamu punya kesempatan 1 kali lagi!"
                                    )
                                )
                            }

                            else -> {}
                        }
                    }

                    "PIN_SUBMIT_PERMANENT_LOCK",
                    "PIN-SUBMIT-PERMANENT-LOCK" -> {
                        // Uses the server message as it is, unlike the temporary lock, which
                        // builds its own text.
                        _generateQrTapSharedFlow.emit(
                            QrisTapViewState.ErrorPinPermanentLock(it.message)
                        )
                    }

                    "PIN_SUBMIT_TEMPORARY_LOCK",
                    "PIN-SUBMIT-TEMPORARY-LOCK" -> {
                        _generateQrTapSharedFlow.emit(
                            QrisTapViewState.ErrorPinTemporaryLock(
                                msgValue = "Kamu sudah 3 kali salah PIN. Coba kembali setelah " + retryIn + " menit"
                            )
                        )
                    }

                    "TransactionTokenExpired" -> {
                        // Emits a singleton state with no message, leaving the reaction to the
                        // collector.
                        _generateQrTapSharedFlow.emit(
                            QrisTapViewState.TransactionTokenExpired
                        )
                    }

                    else -> {
                        // Unrecognised codes emit an empty message, not the server message. The
                        // screen must supply its own text for this case.
                        _generateQrTapSharedFlow.emit(
                            QrisTapViewState.GenerateError("")
                        )
                    }
                }
            }
        }
    }
    /**
     * Shows loading by default, like QR generation, and reports on the generate flow, not a
     * separate detail flow.
     */
    fun getDetailTransaction(transactionId: String) {
        ioJob {
            networkCall {
                transactionDetailService.getTransactionDetail(transactionId = transactionId)
            }.successResponse {
                // Each optional field is looked up by key in detailAdditionalData. The first match
                // wins, and a missing key becomes "-". id, status and amount are converted with
                // toString, not looked up.
                val transactionHistoryResult = TransactionHistoryResult(
                    id = it.id.toString(),
                    datetime = it.datetime,
                    status = it.status.toString(),
                    transactionNumber = it.detailAdditionalData.find {
                        it.key == "transactionNumber"
                    }?.value ?: "-",
                    reconcileCode = it.detailAdditionalData.find {
                        it.key == "reconcileCode"
                    }?.value ?: "-",
                    merchantName = it.detailAdditionalData.find {
                        it.key == "merchantName"
                    }?.value ?: "-",
                    merchantCity = it.detailAdditionalData.find {
                        it.key == "merchantCity"
                    }?.value ?: "-",
                    discountAmount = it.detailAdditionalData.find {
                        it.key == "discountAmount"
                    }?.value ?: "-",
                    farePrice = it.detailAdditionalData.find {
                        it.key == "farePrice"
                    }?.value ?: "-",
                    amount = it.amount.toString(),
                    mdr = it.detailAdditionalData.find {
                        // The mdr field is filled from the refMerchantId entry, not from a key
                        // named mdr.
                        it.key == "refMerchantId"
                    }?.value ?: "-",
                )
                // The same id, status, amount and datetime appear both at the top level and inside
                // transactionHistoryResult.
                _generateQrTapSharedFlow.emit(
                    QrisTapViewState.GetDetailSuccess(
                        id = it.id.toString(),
                        status = it.status.toString(),
                        denom = it.amount.toString(),
                        datetime = it.datetime,
                        transactionHistoryResult = transactionHistoryResult
                    )
                )
            }.failureResponse {
                // Failure is reported as a singleton, so the error message from the response is
                // not passed on.
                _generateQrTapSharedFlow.emit(QrisTapViewState.GetDetailFailed)
            }
        }
    }
    /**
     * Loads without a loading indicator and always reports success as BalanceSuccessSufficient. No
     * comparison with any amount is made here.
     */
    fun requestBalance() {
        ioJob {
            networkCall(showLoading = false) {
                paymentMethodService.getBalance()
            }.successResponse {
                _paymentMethodSharedFlow.emit(
                    PaymentMethodState.BalanceSuccessSufficient(it.balance)
                )
            }.failureResponse {
                // Unlike the detail failure, the balance error carries the response message to the
                // UI.
                _paymentMethodSharedFlow.emit(
                    PaymentMethodState.BalanceError(msgValue = it.message)
                )
            }
        }
    }
}
