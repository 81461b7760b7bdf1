/*
 * Backs a voucher picker screen: it pages eligible and not-eligible vouchers from the service,
 * checks a typed promo code, and reports how many vouchers are selected. Each outcome is pushed as
 * a state onto its own shared flow, which the screen collects through the read-only views.
 * getVoucher runs the eligible fetch and then the not-eligible fetch, waiting for each to finish,
 * and then reads the shared emptyPageCount to decide whether the whole list is empty. Page
 * counters move forward only on a successful response, so after a failed call the next call asks
 * for the same page again.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.request.InquiryType
import com.jaldezo.qris.sdk.internal.data.models.request.RedeemVoucherCodeRequest
import com.jaldezo.qris.sdk.internal.data.models.request.VoucherInquiryRequest
import com.jaldezo.qris.sdk.internal.data.service.LoproService
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.helpers.uiJob
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.EligibleVoucherState
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.NotEligibleVoucherState
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.RedeemVoucherCodeState
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.UiApplyVoucherState
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.VoucherBottomBarState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asSharedFlow

internal class ApplyVoucherListVm(private val service: LoproService) : ApViewModel() {
    /**
     * Zero-based page numbers sent with the next request, one for each inquiry type, so the two
     * lists page on their own.
     */
    private var eligibleCurrentPage = 0
    private var notEligibleCurrentPage = 0
    private var eligibleTotalElements = 0
    /**
     * Number of vouchers asked for on each page of either list.
     */
    private var maxPageSize = 3
    /**
     * Shared by both list fetches: an empty or failed result adds one, and a page with content
     * resets it to zero, so after one eligible and one not-eligible fetch a value of 2 means both
     * came back with nothing.
     */
    private var emptyPageCount = 0

    private val _eligibleSharedFlow = ApSharedFlow<EligibleVoucherState>()
    val eligibleSharedFlow = _eligibleSharedFlow.asSharedFlow()

    private val _notEligibleSharedFlow = ApSharedFlow<NotEligibleVoucherState>()
    val notEligibleSharedFlow = _notEligibleSharedFlow.asSharedFlow()

    private val _uiVoucherSharedFlow = ApSharedFlow<UiApplyVoucherState>()
    val uiVoucherSharedFlow = _uiVoucherSharedFlow.asSharedFlow()

    private val _uiBottomBarSharedFlow = ApSharedFlow<VoucherBottomBarState>()
    val uiBottomBarSharedFlow = _uiBottomBarSharedFlow.asSharedFlow()

    private val _uiRedeemVoucherCodeSharedFlow = ApSharedFlow<RedeemVoucherCodeState>()
    val redeemVoucherCodeSharedFlow = _uiRedeemVoucherCodeSharedFlow.asSharedFlow()

    /**
     * A response whose status is this value is a rejected code; a code name of PROMO_NOT_YET_USED
     * picks a separate rejected state so the screen can tell that case apart.
     */
    private val REDEEM_PROMO_CODE_RESPONSE_INVALID = "INVALID"
    private val REDEEM_PROMO_CODE_RESPONSE_PROMO_NOT_YET_USED = "PROMO_NOT_YET_USED"

    fun checkVoucherRedeemCode(
        campaignCode: String,
        totalPrice: Double,
        paymentMethod: PaymentMethod,
        merchantId: String,
        nns: String
    ) = ioJob {

        val resultRedeemVoucherCode = networkCall(false) {
            service.createRedeemVoucherCode(
                RedeemVoucherCodeRequest(
                    campaignCode = campaignCode,
                    totalTransaction = totalPrice,
                    paymentMethod = paymentMethod,
                    merchantId = merchantId,
                    nns = nns
                )
            )
        }

        // Any status other than INVALID counts as a valid code, and the full response goes with
        // each state so the screen can show its details.
        resultRedeemVoucherCode.successResponse { redeemVoucherCodeResponse ->
            if (redeemVoucherCodeResponse.status == REDEEM_PROMO_CODE_RESPONSE_INVALID) {
                if (redeemVoucherCodeResponse.codeName == REDEEM_PROMO_CODE_RESPONSE_PROMO_NOT_YET_USED) {
                    _uiRedeemVoucherCodeSharedFlow.emit(
                        RedeemVoucherCodeState.RedeemVoucherCodeInvalidNotYetUsed(
                            redeemVoucherCodeResponse
                        )
                    )
                } else {
                    _uiRedeemVoucherCodeSharedFlow.emit(
                        RedeemVoucherCodeState.RedeemVoucherCodeInvalid(
                            redeemVoucherCodeResponse
                        )
                    )
                }
            } else {
                _uiRedeemVoucherCodeSharedFlow.emit(
                    RedeemVoucherCodeState.RedeemVoucherCodeValid(
                        redeemVoucherCodeResponse
                    )
                )
            }
        }.failureResponse {
            // A failed network call emits a single state with no payload, separate from a code
            // that the server rejected.
            _uiRedeemVoucherCodeSharedFlow.emit(RedeemVoucherCodeState.RedeemVoucherCodeFailed)
        }

    }

    fun getEligibleVoucher(
        merchantId: String,
        nns: String,
        totalPrice: Int,
        paymentMethod: PaymentMethod
    ): Job =
        ioJob {
            val result = networkCall(false) {
                service.getApplyVoucherInquiry(
                    VoucherInquiryRequest(
                        page = eligibleCurrentPage,
                        size = maxPageSize,
                        merchantId = merchantId,
                        nns = nns,
                        totalPrice = totalPrice,
                        inquiryType = InquiryType.ELIGIBLE,
                        paymentMethod = paymentMethod
                    )
                )
            }

            // The page counter goes up even when the page is empty, so the next call asks for the
            // following page.
            result.successResponse {
                eligibleCurrentPage++
                eligibleTotalElements = it.totalElements ?: 0
                if (it.content.isEmpty()) {
                    emptyPageCount++
                    _eligibleSharedFlow.emit(EligibleVoucherState.FetchFailedOrEmpty)
                } else {
                    emptyPageCount = 0
                    _eligibleSharedFlow.emit(
                        EligibleVoucherState.FetchSuccess(
                            it.content.map { voucher -> ApplyVoucherViewData.from(voucher) },
                            eligibleTotalElements
                        )
                    )
                }
            }.failureResponse {
                emptyPageCount++
                _eligibleSharedFlow.emit(EligibleVoucherState.FetchFailedOrEmpty)
            }
        }

    fun getNotEligibleVoucher(
        merchantId: String,
        nns: String,
        totalPrice: Int,
        paymentMethod: PaymentMethod
    ): Job =
        ioJob {
            val result = networkCall(false) {
                service.getApplyVoucherInquiry(
                    VoucherInquiryRequest(
                        page = notEligibleCurrentPage,
                        size = maxPageSize,
                        merchantId = merchantId,
                        nns = nns,
                        totalPrice = totalPrice,
                        inquiryType = InquiryType.NOT_ELIGIBLE,
                        paymentMethod = paymentMethod
                    )
                )
            }
            result.successResponse {
                notEligibleCurrentPage++
                if (it.content.isEmpty()) {
                    emptyPageCount++
                    _notEligibleSharedFlow.emit(NotEligibleVoucherState.FetchFailedOrEmpty)
                } else {
                    emptyPageCount = 0
                    _notEligibleSharedFlow.emit(
                        NotEligibleVoucherState.FetchSuccess(
                            it.content.map { voucher -> ApplyVoucherViewData.from(voucher) },
                            isFetchCompleted = notEligibleCurrentPage >= (it.totalPages ?: 1)
                        )
                    )
                }
            }.failureResponse {
                emptyPageCount++
                _notEligibleSharedFlow.emit(NotEligibleVoucherState.FetchFailedOrEmpty)
            }
        }

    /**
     * Returns nothing, so a caller cannot wait for the result; the outcome arrives only as a state
     * on uiVoucherSharedFlow.
     */
    fun getVoucher(
        merchantId: String,
        nns: String,
        totalPrice: Int,
        paymentMethod: PaymentMethod
    ) {
        ioJob {
            // The joins keep the two fetches in order and make sure both have updated
            // emptyPageCount before it is read. Run at the same time, the check could see only one
            // fetch's count. For example, eligible empty (1) and then not-eligible with content
            // resets the count to 0, which gives VoucherNotEmpty.
            getEligibleVoucher(merchantId, nns, totalPrice, paymentMethod).join()
            getNotEligibleVoucher(merchantId, nns, totalPrice, paymentMethod).join()
            // Both the eligible and the not-eligible fetch came back empty or failed
            if (emptyPageCount == 2) {
                // The count is exactly 2 only when both fetches added one, so a single empty list
                // still emits VoucherNotEmpty.
                _uiVoucherSharedFlow.emit(UiApplyVoucherState.EmptyVoucher)
            } else
                _uiVoucherSharedFlow.emit(UiApplyVoucherState.VoucherNotEmpty)
        }
    }

    /**
     * Emits NotEmpty with the number of selected vouchers, for example 2 for two selections, or
     * Empty for an empty list, so the bottom bar can follow the current selection.
     */
    fun validateSelectedVoucher(selectedVoucher: List<ApplyVoucherViewData>) {
        uiJob {
            if (selectedVoucher.isEmpty()) {
                _uiBottomBarSharedFlow.emit(VoucherBottomBarState.Empty)
            } else {
                _uiBottomBarSharedFlow.emit(VoucherBottomBarState.NotEmpty(selectedVoucher.size))
            }
        }
    }

}
