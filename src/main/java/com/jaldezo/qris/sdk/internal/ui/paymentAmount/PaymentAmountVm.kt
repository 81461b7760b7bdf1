/*
 * Keeps the amount and tip the user types on the amount screen and checks them against the
 * wallet tier's limit per transaction (amount plus tip): Classic Rp2.000.000, Preferred
 * Rp10.000.000. An entry over the limit is refused and the last valid one stays.
 */
package com.jaldezo.qris.sdk.internal.ui.paymentAmount

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.response.QrisInquiryResponse
import com.jaldezo.qris.sdk.internal.enums.TierType
import com.jaldezo.qris.sdk.internal.enums.TipType
import com.jaldezo.qris.sdk.internal.helpers.uiJob
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentAmountState
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentTipState
import kotlinx.coroutines.flow.asSharedFlow

internal class PaymentAmountVm : ApViewModel() {

    private val _paymentTipSharedFlow = ApSharedFlow<PaymentTipState>()
    val paymentTipSharedFlow = _paymentTipSharedFlow.asSharedFlow()

    private val _paymentAmountSharedFlow = ApSharedFlow<PaymentAmountState>()
    val paymentAmountSharedFlow = _paymentAmountSharedFlow.asSharedFlow()

    private var amount = 0.0
    private var tipAmount = 0.0

    /** Shows the amount and tip kept so far (zero on a new screen). */
    fun initialValue() {
        uiJob { _paymentAmountSharedFlow.emit(PaymentAmountState.RestoredAmount(amount, tipAmount, amount <= 0)) }
    }

    fun configureTip(qrTip: QrisInquiryResponse.Tip) {
        uiJob {
            _paymentTipSharedFlow.emit(
                when (qrTip.type) {
                    TipType.FIXED -> PaymentTipState.WithFixedTipAmount(qrTip.amount.also { tipAmount = it })
                    TipType.PERCENTAGE -> PaymentTipState.WithPercentageTipAmount(qrTip.percentage)
                    TipType.ANY -> PaymentTipState.WithTipAmount
                    TipType.NONE -> PaymentTipState.WithoutTipAmount
                }
            )
        }
    }

    /**
     * [nominal] is the keypad's whole entry. A percentage tip follows the amount; a fixed tip is
     * [tipAmount]; a typed tip stays as it is.
     */
    fun validateNominalAmount(nominal: String, tier: TierType, tipPercentage: Double, tipAmount: Double) {
        uiJob {
            val newAmount = nominal.toDoubleOrNull() ?: 0.0
            val newTip = when {
                tipPercentage > 0 -> newAmount * tipPercentage / 100
                tipAmount > 0 -> tipAmount
                else -> this@PaymentAmountVm.tipAmount
            }
            if (newAmount + newTip > limitOf(tier)) {
                _paymentAmountSharedFlow.emit(exceeded(tier))
                return@uiJob
            }
            amount = newAmount
            this@PaymentAmountVm.tipAmount = newTip
            _paymentAmountSharedFlow.emit(
                if (tipPercentage > 0) PaymentAmountState.WithinNominalLimitWithPercentageTipAmount(amount <= 0, amount, newTip)
                else PaymentAmountState.WithinNominalLimitAmount(amount <= 0, amount)
            )
        }
    }

    /** A tip the user types: it counts toward the limit with the amount. */
    fun validateTipAmount(tipNominal: String, tier: TierType) {
        uiJob {
            val newTip = tipNominal.toDoubleOrNull() ?: 0.0
            if (amount + newTip > limitOf(tier)) {
                _paymentAmountSharedFlow.emit(exceeded(tier))
                return@uiJob
            }
            tipAmount = newTip
            _paymentAmountSharedFlow.emit(PaymentAmountState.WithinTipLimitAmount(amount <= 0, tipAmount))
        }
    }

    private fun limitOf(tier: TierType) = if (tier == TierType.PREFERRED) PREFERRED_LIMIT else CLASSIC_LIMIT

    private fun exceeded(tier: TierType) =
        if (tier == TierType.PREFERRED) PaymentAmountState.LimitAmountExceedForPreferred else PaymentAmountState.LimitAmountExceedForClassic

    private companion object {
        const val CLASSIC_LIMIT = 2_000_000.0
        const val PREFERRED_LIMIT = 10_000_000.0
    }
}
