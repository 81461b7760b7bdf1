/*
 * Gathers the error channels a screen can observe: six MutableLiveData holders, each obtained
 * through a lazy delegate backed by its own factory, plus one coroutine exception handler. The
 * constructor builds that handler with a reference back to this view model. When a coroutine
 * fails, the handler picks a holder by exception type and posts an event into it. Observers only
 * read the getters; this class never posts a value itself, so every event comes through the
 * handler.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.LazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.regex.Pattern;

import kotlin.Lazy;

public class JaldeZoQrisSdkViewModel extends ViewModel {

    /**
     * Each delegate field pairs with the getter below it. The getter casts the delegate's value,
     * which the matching factory's invoke produced as a new, empty MutableLiveData.
     */
    private final Lazy liveErrorDelegate = LazyKt.lazy(LiveErrorFactory.INSTANCE);

    /**
     * @return return error message
     */
    public final MutableLiveData getLiveError() {
        return (MutableLiveData) liveErrorDelegate.getValue();
    }

    private final Lazy liveTimeoutDelegate = LazyKt.lazy(LiveTimeoutFactory.INSTANCE);

    /**
     * @return return timeout message
     */
    public final MutableLiveData getLiveTimeout() {
        return (MutableLiveData) liveTimeoutDelegate.getValue();
    }

    private final Lazy liveInvalidTokenDelegate = LazyKt.lazy(LiveInvalidTokenFactory.INSTANCE);

    /**
     * @return return invalid token message
     */
    public final MutableLiveData getLiveInvalidToken() {
        return (MutableLiveData) liveInvalidTokenDelegate.getValue();
    }

    private final Lazy liveInvalidMerchantDelegate = LazyKt.lazy(LiveInvalidMerchantFactory.INSTANCE);

    /**
     * @return return invalid merchant message
     */
    public final MutableLiveData getLiveInvalidMerchant() {
        return (MutableLiveData) liveInvalidMerchantDelegate.getValue();
    }

    private final Lazy liveErrorNetworkDelegate = LazyKt.lazy(LiveErrorNetworkFactory.INSTANCE);

    /**
     * @return return error network message
     */
    public final MutableLiveData getLiveErrorNetwork() {
        return (MutableLiveData) liveErrorNetworkDelegate.getValue();
    }

    private final Lazy liveInvalidSdkTokenDelegate = LazyKt.lazy(LiveInvalidSdkTokenFactory.INSTANCE);

    public final MutableLiveData getLiveInvalidSdkToken() {
        return (MutableLiveData) liveInvalidSdkTokenDelegate.getValue();
    }

    private final CoroutineExceptionHandler exceptionHandler;

    /**
     * Package-visible so the exception handler can read it. matches() needs the whole message to
     * fit, so the leading and trailing .* allow text around the phrase, and DOTALL lets them cross
     * line breaks: "Bad request\nSDK token not valid" matches. Matching is case-sensitive, so "sdk
     * token not valid" does not.
     */
    final Pattern invalidSdkToken = Pattern.compile(".*SDK token not valid.*", Pattern.DOTALL);

    /**
     * @return return exception handler
     */
    public final CoroutineExceptionHandler getExceptionHandler() {
        return this.exceptionHandler;
    }

    public JaldeZoQrisSdkViewModel() {
        super();
        // Passing this gives the handler access to the getters and the pattern. Field initializers
        // run before the constructor body, so the pattern is already set when the handler is
        // built.
        this.exceptionHandler = (new JaldeZoQrisSdkViewModelExceptionHandler(CoroutineExceptionHandler.Key, this));
    }
}
