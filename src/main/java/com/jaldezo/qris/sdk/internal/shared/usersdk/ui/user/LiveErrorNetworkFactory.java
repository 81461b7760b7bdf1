/*
 * Supplies the network-error channel for the view model's lazy delegate: each invoke call returns
 * a new, empty MutableLiveData.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

final class LiveErrorNetworkFactory extends Lambda implements Function0 {

    public static final LiveErrorNetworkFactory INSTANCE;

    @Override
    public final MutableLiveData invoke() {
        return new MutableLiveData();
    }

    LiveErrorNetworkFactory() {
        super(0);
    }

    static {
        // A single instance, created when the class loads, serves every view model.
        INSTANCE = new LiveErrorNetworkFactory();
    }
}
