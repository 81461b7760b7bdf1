/*
 * The confirmation screen's "promo will reset" sheet. It is a DialogBottomSheet with the same show
 * form; the screen keeps it as a separate instance from its general-purpose sheet, so the two can
 * be on screen with their own callbacks.
 */
package com.jaldezo.qris.sdk.internal.shared.component.dialog

import android.content.Context

internal class VoucherValidationBottomSheet(context: Context) : DialogBottomSheet(context)
