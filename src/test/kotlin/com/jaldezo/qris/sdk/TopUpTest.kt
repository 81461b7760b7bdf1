/*
 * Follows top-up from a confirmation whose 25,000 exceeds a 20,000 balance. The top-up button
 * opens a web view on a page the StubBackend serves. The test posts that page's form itself, and
 * going back shows the confirmation with the new balance.
 */
package com.jaldezo.qris.sdk

import android.view.View
import android.webkit.WebView
import com.jaldezo.qris.sdk.stub.StubBackend
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J6: top up when the balance is too low. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TopUpTest {
    private val backend = StubBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun topUpPageFromThePoliciesCreditsTheWalletAndTheConfirmationSeesIt() {
        backend.balance = 20_000.0
        val started = startSdk(backend, RecordingListener())
        started.openConfirmation(25_000.0)
        assertTrue(idleUntil { "Saldo Tidak Cukup" in started.texts() })

        started.activity.findViewById<View>(R.id.btn_top_up).tapButton()
        assertTrue(idleUntil { started.currentDestination == R.id.topUpFragment })
        val webView = started.activity.findViewById<WebView>(R.id.webview)
        // Robolectric's web view only records the URL it was given, so the test waits for that URL
        // rather than a rendered page.
        assertTrue(idleUntil { shadowOf(webView).lastLoadedUrl != null })
        val page = shadowOf(webView).lastLoadedUrl

        // The page's form, posted as the web view would post it
        val posted = OkHttpClient().newCall(Request.Builder().url(page).post(FormBody.Builder().add("amount", "50000").build()).build()).execute()
        assertEquals(200, posted.code)
        // 20,000 plus the posted 50,000 gives 70,000.
        assertEquals(70_000.0, backend.balance, 0.0)

        started.activity.onBackPressedDispatcher.onBackPressed()
        // Back returns to the confirmation, which now shows Rp70.000. That is above the 25,000
        // due, so the insufficient-balance state is gone.
        assertTrue(idleUntil { started.currentDestination == R.id.confirmationFragment })
        assertTrue(idleUntil { "Rp70.000" in started.texts() })
        assertFalse("Saldo Tidak Cukup" in started.texts())
    }
}
