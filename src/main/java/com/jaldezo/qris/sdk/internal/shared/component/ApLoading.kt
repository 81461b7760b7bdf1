package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jaldezo.qris.sdk.databinding.QrisComponentLoadingBinding

/** A looping loading animation over the content while it loads; hide it with visibility. */
class ApLoading @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        QrisComponentLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
