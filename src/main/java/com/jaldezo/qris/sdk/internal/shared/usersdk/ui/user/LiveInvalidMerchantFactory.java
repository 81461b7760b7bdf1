/*
 * Supplies the invalid-merchant channel for the view model's lazy delegate: each invoke call
 * returns a new, empty MutableLiveData.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

final class LiveInvalidMerchantFactory extends Lambda implements Function0 {

    public static final LiveInvalidMerchantFactory INSTANCE;

    @Override
    public final MutableLiveData invoke() {
        return new MutableLiveData();
    }

    LiveInvalidMerchantFactory() {
        super(0);
    }

    static {
        // The shared instance is created once, when the class loads, and reused by every view
        // model.
        INSTANCE = new LiveInvalidMerchantFactory();
    }
}
