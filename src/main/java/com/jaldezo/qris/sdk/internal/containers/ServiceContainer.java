/*
 * Builds the SDK's service objects on demand, each wrapping the matching network client taken from
 * the ClientContainer of the shared Container.INSTANCE. Every service sits in its own kotlin Lazy
 * created through LazyKt.lazy. Nothing is built until its getter first calls getValue(), and later
 * calls return that same instance. The factories reach Container.INSTANCE only when they run. So
 * the client container must be ready by the time a service is first requested, not when this
 * object is constructed.
 */
package com.jaldezo.qris.sdk.internal.containers;

import com.jaldezo.qris.sdk.internal.data.service.CashInService;
import com.jaldezo.qris.sdk.internal.data.service.ConfirmationService;
import com.jaldezo.qris.sdk.internal.data.service.CpmService;
import com.jaldezo.qris.sdk.internal.data.service.KredivoService;
import com.jaldezo.qris.sdk.internal.data.service.LoproService;
import com.jaldezo.qris.sdk.internal.data.service.PaymentMethodService;
import com.jaldezo.qris.sdk.internal.data.service.ScannerService;
import com.jaldezo.qris.sdk.internal.data.service.TransactionDetailService;
import com.jaldezo.qris.sdk.internal.shared.usersdk.service.AuthenticationService;
import kotlin.LazyKt;

import kotlin.Lazy;

public final class ServiceContainer {

    /**
     * The fields are typed as raw Lazy, so each getter casts getValue() to its service type. A
     * factory that returned a different type would fail only at the first get, with a
     * ClassCastException.
     */
    private final Lazy scannerService = LazyKt.lazy(() -> {
        Container container = Container.INSTANCE;
        return new ScannerService(container.getClientContainer().getScannerClient());
    });

    private final Lazy paymentMethodService = LazyKt.lazy(() -> {
        Container container = Container.INSTANCE;
        return new PaymentMethodService(container.getClientContainer().getPaymentMethodClient());
    });

    private final Lazy confirmationService = LazyKt.lazy(() -> {
        Container container = Container.INSTANCE;
        return new ConfirmationService(container.getClientContainer().getConfirmationClient());
    });

    private final Lazy loproService = LazyKt.lazy(() -> {
        Container container = Container.INSTANCE;
        return new LoproService(container.getClientContainer().getLoproClient());
    });

    /**
     * The authentication service gets the auth client plus the fixed arguments null, 2 and null,
     * passed as they stand.
     */
    private final Lazy authService = LazyKt.lazy(() -> {
        Container container = Container.INSTANCE;
        return new AuthenticationService(container.getClientContainer().getAuthClient());
    });

    private final Lazy transactionDetailService = LazyKt.lazy(() -> {
        Container container = Container.INSTANCE;
        return new TransactionDetailService(container.getClientContainer().getTransactionDetailClient());
    });

    private final Lazy cashInService = LazyKt.lazy(() -> {
        Container container = Container.INSTANCE;
        return new CashInService(container.getClientContainer().getCashInClient());
    });

    private final Lazy cpmService = LazyKt.lazy(() -> {
        Container container = Container.INSTANCE;
        return new CpmService(container.getClientContainer().getCpmClient());
    });

    /**
     * Unlike the others, KredivoService takes two clients: the Kredivo client and the confirmation
     * client, fetched through the same getter ConfirmationService uses.
     */
    private final Lazy kredivoService = LazyKt.lazy(() -> {
        Container container = Container.INSTANCE;
        return new KredivoService(container.getClientContainer().getKredivoClient(),
                container.getClientContainer().getConfirmationClient());
    });

    /**
     * Each getter triggers construction on its first call. An exception from a service constructor
     * or a client lookup therefore surfaces here, not when the container is created.
     */
    public final AuthenticationService getAuthService() {
        return (AuthenticationService) this.authService.getValue();
    }

    public final CashInService getCashInService() {
        return (CashInService) this.cashInService.getValue();
    }

    public final ConfirmationService getConfirmationService() {
        return (ConfirmationService) this.confirmationService.getValue();
    }

    public final CpmService getCpmService() {
        return (CpmService) this.cpmService.getValue();
    }

    public final KredivoService getKredivoService() {
        return (KredivoService) this.kredivoService.getValue();
    }

    public final LoproService getLoproService() {
        return (LoproService) this.loproService.getValue();
    }

    public final PaymentMethodService getPaymentMethodService() {
        return (PaymentMethodService) this.paymentMethodService.getValue();
    }

    public final ScannerService getScannerService() {
        return (ScannerService) this.scannerService.getValue();
    }

    public final TransactionDetailService getTransactionDetailService() {
        return (TransactionDetailService) this.transactionDetailService.getValue();
    }
}
