package com.jaldezo.qris.sdk

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import org.robolectric.Shadows.shadowOf

/** A host app's activity. */
class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_JaldezoQris)
        super.onCreate(savedInstanceState)
    }
}

/** A host's listener that writes down what the SDK tells it. */
class RecordingListener : QrisTransactionListener {
    val events = mutableListOf<String>()
    val results = mutableListOf<TransactionHistoryResult>()

    override fun checkStatusTransaction(result: TransactionHistoryResult) { events += "checkStatusTransaction"; results += result }
    override fun onCompleteTransactionHistory(transactionHistoryResult: TransactionHistoryResult) {
        events += "onCompleteTransactionHistory"; results += transactionHistoryResult
    }
    override fun onShowTransactionHistory() { events += "onShowTransactionHistory" }
    override fun onTransactionCanceled() { events += "onTransactionCanceled" }
    override fun onTransactionComplete() { events += "onTransactionComplete" }
    override fun onTransactionFailed() { events += "onTransactionFailed" }
    override fun onTransactionForbidden() { events += "onTransactionForbidden" }
    override fun onTransactionProcessing() { events += "onTransactionProcessing" }
}

fun configuration(environment: String, listener: QrisTransactionListener, authToken: String = "user-auth-token") =
    QRConfiguration.create(authToken, "refresh-token", "sdk-token", environment, isSnap = true, listener = listener)

/** Runs the main looper until [condition] holds (network answers arrive on other threads), at most [millis]. */
fun idleUntil(millis: Long = 5000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        Thread.sleep(10)
    }
    return condition()
}
