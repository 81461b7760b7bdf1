package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.enums.TipType

/** The tip of a payment and its kind. */
data class CategoryTip(val amount: Double, val tipType: TipType)
