/*
 * Supplies the invalid-SDK-token channel for the view model's lazy delegate: each invoke call
 * returns a new, empty MutableLiveData.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

final class LiveInvalidSdkTokenFactory extends Lambda implements Function0 {

    public static final LiveInvalidSdkTokenFactory INSTANCE;

    @Override
    public final MutableLiveData invoke() {
        return new MutableLiveData();
    }

    LiveInvalidSdkTokenFactory() {
        super(0);
    }

    static {
        // The instance is made once at class load, and every view model's delegate uses that one
        // instance.
        INSTANCE = new LiveInvalidSdkTokenFactory();
    }
}
