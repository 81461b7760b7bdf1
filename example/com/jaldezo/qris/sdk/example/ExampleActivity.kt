/*
 * The host's part of the example: a host app's activity that creates a configuration pointing
 * at the backend (the URL comes as the intent extra "environment"), initializes the SDK, starts
 * the payment flow and logs each event the SDK reports.
 */
package com.jaldezo.qris.sdk.example

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.jaldezo.qris.sdk.JaldeZoQris
import com.jaldezo.qris.sdk.QRConfiguration
import com.jaldezo.qris.sdk.QrisTransactionListener
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult

/**
 * Passes itself as the listener in the configuration, so each SDK event lands in one of the
 * overrides below.
 */
class ExampleActivity : AppCompatActivity(), QrisTransactionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so the AppCompat theme is in place before the
        // activity's window and views are created.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        // A missing "authToken" extra falls back to a fixed text, but a missing "environment"
        // extra makes requireNotNull throw IllegalArgumentException with the given message, ending
        // onCreate.
        val configuration = QRConfiguration.create(
            authToken = intent.getStringExtra("authToken") ?: "user-auth-token",
            xRefreshToken = "example-refresh-token",
            sdkToken = "example-sdk-token",
            environment = requireNotNull(intent.getStringExtra("environment")) { "extra \"environment\": the backend's base URL" },
            isSnap = true,
            isUserEligibleQrisCpm = true,
            listener = this
        )
        // The configuration is given to initialize before the instance is fetched; start then gets
        // this activity as the context from which the SDK's screen is launched.
        JaldeZoQris.COMPANION.initialize(configuration)
        JaldeZoQris.COMPANION.getInstance().start(this)
    }

    override fun checkStatusTransaction(result: TransactionHistoryResult) = log("checkStatusTransaction $result")
    override fun onCompleteTransactionHistory(transactionHistoryResult: TransactionHistoryResult) =
        log("onCompleteTransactionHistory $transactionHistoryResult")
    override fun onShowTransactionHistory() = log("onShowTransactionHistory")
    override fun onTransactionCanceled() = log("onTransactionCanceled")
    override fun onTransactionComplete() = log("onTransactionComplete")
    override fun onTransactionFailed() = log("onTransactionFailed")
    override fun onTransactionForbidden() = log("onTransactionForbidden")
    override fun onTransactionProcessing() = log("onTransactionProcessing")

    /**
     * Writes each event to Logcat and to standard output, so under Robolectric it also shows in
     * the test's console with the "[host]" prefix.
     */
    private fun log(event: String) {
        Log.i("ExampleActivity", event)
        println("[host] $event")
    }
}
