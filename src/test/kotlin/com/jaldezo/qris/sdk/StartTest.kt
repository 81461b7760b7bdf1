package com.jaldezo.qris.sdk

import android.app.Activity
import com.jaldezo.qris.sdk.stub.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J1: the host starts the payment flow and hears how it ended. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val backend = StubBackend()
    private val listener = RecordingListener()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun startOpensTheScannerAndBackReportsCancelWhenTheHostResumes() {
        val started = startSdk(backend, listener)
        assertTrue(idleUntil { started.currentDestination == R.id.scannerFragment })

        started.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(started.activity.isFinishing)
        assertEquals(emptyList<String>(), listener.events)

        started.host.restart().start().resume()
        assertTrue(idleUntil { listener.events.isNotEmpty() })
        assertEquals(listOf("onTransactionCanceled"), listener.events)
    }

    @Test
    fun aHostThatIsNotAnAppCompatActivityStartsNothing() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        JaldeZoQris.COMPANION.initialize(configuration(backend.start(), listener))
        JaldeZoQris.COMPANION.getInstance().start(host)
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
