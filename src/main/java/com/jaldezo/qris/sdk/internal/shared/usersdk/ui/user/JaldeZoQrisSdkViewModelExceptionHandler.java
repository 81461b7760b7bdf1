/*
 * Routes a failed coroutine's exception to one of the view model's LiveData channels, wrapping the
 * message in an EventData. The checks run in a fixed order, and each branch that posts then
 * returns. An exception that matches two checks therefore goes only to the earlier one. Bad
 * requests whose message lacks the SDK-token phrase fall through to the later checks. Anything
 * left over lands in the generic error channel, and only when it has a non-empty message.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user;

import com.jaldezo.qris.sdk.internal.helpers.EventData;
import com.jaldezo.qris.sdk.internal.shared.usersdk.exception.BadRequestException;
import com.jaldezo.qris.sdk.internal.shared.usersdk.exception.UnAuthorizedException;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import androidx.lifecycle.MutableLiveData;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.regex.Pattern;

public final class JaldeZoQrisSdkViewModelExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    final JaldeZoQrisSdkViewModel viewModel;

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        if (throwable instanceof UnAuthorizedException) {
            // This is an exact, case-sensitive comparison. Only the message "merchant is not
            // allowed" goes to the merchant channel. Every other unauthorized message goes to the
            // token channel, which gets an event with no message text.
            if (throwable.getMessage().equals("merchant is not allowed")) {
                MutableLiveData liveInvalidMerchant = viewModel.getLiveInvalidMerchant();
                String merchantMessage = throwable.getMessage();
                Objects.requireNonNull(merchantMessage);
                EventData merchantEvent = new EventData<>(null, merchantMessage);
                liveInvalidMerchant.setValue(merchantEvent);
            } else {
                viewModel.getLiveInvalidToken().setValue(new EventData<>(null, null));
            }
            return;
        }
        // Timeouts ignore the exception's own text and post the fixed message "Timeout".
        if (throwable instanceof SocketTimeoutException) {
            viewModel.getLiveTimeout().setValue(new EventData<>(null, "Timeout"));
            return;
        }
        // The phrase test uses the view model's shared pattern. For example, "code 400: SDK token
        // not valid" posts to the SDK-token channel and returns.
        if (throwable instanceof BadRequestException) {
            Pattern pattern = viewModel.invalidSdkToken;
            String message = throwable.getMessage();
            Objects.requireNonNull(message);
            if (pattern.matcher(message).matches()) {
                MutableLiveData liveInvalidSdkToken = viewModel.getLiveInvalidSdkToken();
                String tokenMessage = throwable.getMessage();
                Objects.requireNonNull(tokenMessage);
                EventData tokenEvent = new EventData<>(null, tokenMessage);
                liveInvalidSdkToken.setValue(tokenEvent);
                return;
            }
            // other bad requests fall through to the generic error handling below
        }
        // Host lookup failures post the exception's own message to the network channel.
        if (throwable instanceof UnknownHostException) {
            String networkMessage = throwable.getMessage();
            Objects.requireNonNull(networkMessage);
            viewModel.getLiveErrorNetwork().setValue(new EventData<>(null, networkMessage));
            return;
        }
        // This is the fallback for everything not handled above. A null or empty message posts
        // nothing, so that failure reaches no observer.
        String errorMessage = throwable.getMessage();
        if (errorMessage != null && errorMessage.length() > 0) {
            MutableLiveData liveError = viewModel.getLiveError();
            String message = throwable.getMessage();
            Objects.requireNonNull(message);
            EventData errorEvent = new EventData<>(null, message);
            liveError.setValue(errorEvent);
        }
    }

    public JaldeZoQrisSdkViewModelExceptionHandler(CoroutineExceptionHandler.Key key, JaldeZoQrisSdkViewModel model) {
        super(key);
        this.viewModel = model;
    }
}
