/*
 * Defines the public entry point of the QRIS SDK. A host app calls COMPANION.initialize with a
 * QRConfiguration, then calls COMPANION.getInstance to get an JaldeZoQris and runs start or
 * checkStatus on it. The companion keeps no state of its own. Both calls go straight to
 * InternalJaldeZoQris.Companion, so that class decides which instance is returned and when one is
 * available.
 */
package com.jaldezo.qris.sdk;

import android.content.Context;

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris;
import com.jaldezo.qris.sdk.internal.shared.component.dialog.ActivityContext;

/**
 * The interface for JaldezoQris, representing the main API for Astra Pay QRIS (Quick Response Code Indonesia Standard) functionality.
 */
public interface JaldeZoQris {

    /**
     * Single shared companion, reached through an interface constant, which Java makes implicitly
     * public static final.
     */
    Companion COMPANION = Companion.$$INSTANCE;

    /**
     * Companion object for JaldezoQris.
     */
    final class Companion {
        /**
         * Singleton instance of the Companion.
         */
        static final Companion $$INSTANCE = new Companion();

        /**
         * Private constructor, so $$INSTANCE is the only companion object that can exist.
         */
        private Companion() {
        }

        /**
         * Initializes the InternalJaldeZoQris with the given QRConfiguration.
         *
         * @param configuration QRConfiguration data.
         */
        public final void initialize(QRConfiguration configuration) {
            InternalJaldeZoQris.Companion.initialize(configuration);
        }

        /**
         * Gets the JaldeZoQris instance held by InternalJaldeZoQris.
         *
         * @return JaldeZoQris instance.
         */
        public final JaldeZoQris getInstance() {
            // Returns whatever InternalJaldeZoQris.Companion yields, unchanged; no null check or
            // caching happens here.
            return InternalJaldeZoQris.Companion.getInstance();
        }
    }

    /**
     * Start the JaldezoQris flow
     *
     * @param activityContext The activity context from which the flow is started.
     */
    void start(@ActivityContext Context activityContext);

    /**
     * Check status for the given partnerTransId
     *
     * @param activityContext The activity context from which status check is initiated.
     * @param partnerTransId  Partner transaction ID.
     */
    void checkStatus(@ActivityContext Context activityContext, String partnerTransId);


}
