/*
 * Supplies the timeout channel for the view model's lazy delegate: each invoke call returns a new,
 * empty MutableLiveData.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

final class LiveTimeoutFactory extends Lambda implements Function0 {

    public static final LiveTimeoutFactory INSTANCE;

    @Override
    public final MutableLiveData invoke() {
        return new MutableLiveData();
    }

    LiveTimeoutFactory() {
        super(0);
    }

    static {
        // One instance, created at class load, is passed to LazyKt.lazy.
        INSTANCE = new LiveTimeoutFactory();
    }
}
