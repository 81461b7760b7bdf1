/*
 * Supplies the invalid-token channel for the view model's lazy delegate: each invoke call returns
 * a new, empty MutableLiveData.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

final class LiveInvalidTokenFactory extends Lambda implements Function0 {

    public static final LiveInvalidTokenFactory INSTANCE;

    @Override
    public final MutableLiveData invoke() {
        return new MutableLiveData();
    }

    LiveInvalidTokenFactory() {
        super(0);
    }

    static {
        // This one instance is built when the class loads and is shared by all view models.
        INSTANCE = new LiveInvalidTokenFactory();
    }
}
