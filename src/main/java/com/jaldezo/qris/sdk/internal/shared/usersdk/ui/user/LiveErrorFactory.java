/*
 * Supplies the general error channel for the view model's lazy delegate: each invoke call returns
 * a fresh, empty MutableLiveData.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

final class LiveErrorFactory extends Lambda implements Function0 {

    public static final LiveErrorFactory INSTANCE;

    @Override
    public final MutableLiveData invoke() {
        return new MutableLiveData();
    }

    LiveErrorFactory() {
        super(0);
    }

    static {
        // One shared instance is built at class load and handed to LazyKt.lazy.
        INSTANCE = new LiveErrorFactory();
    }
}
