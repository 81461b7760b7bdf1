/*
 * Checks how the host starts the SDK and how the flow's end reaches the host's listener. startSdk
 * leaves the host paused and stopped. So each test brings it back with restart, start and resume
 * before expecting a callback, because the listener hears nothing while the host is away. The last
 * test checks that a plain Activity host, not an AppCompatActivity, starts no SDK activity.
 */
package com.jaldezo.qris.sdk

import android.app.Activity
import com.jaldezo.qris.sdk.internal.JaldeZoQrisActivity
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
        // Backing out of the scanner finishes the SDK at once, yet the host has heard nothing so
        // far.
        assertEquals(emptyList<String>(), listener.events)

        started.host.restart().start().resume()
        assertTrue(idleUntil { listener.events.isNotEmpty() })
        assertEquals(listOf("onTransactionCanceled"), listener.events)
    }

    @Test
    fun aHostRecreatedWhileTheSdkWasOpenStillHearsHowItEnded() {
        val started = startSdk(backend, listener)
        // The host activity is recreated while in the background, and the cancel still reaches the
        // listener once it resumes.
        started.host.recreate()
        started.activity.onBackPressedDispatcher.onBackPressed()

        started.host.restart().start().resume()
        assertTrue(idleUntil { listener.events.isNotEmpty() })
        assertEquals(listOf("onTransactionCanceled"), listener.events)
    }

    @Test
    fun aHostThatStartsAgainWhenToldOfTheCancelGetsAWorkingSdk() {
        lateinit var started: StartedSdk
        // Delegates every callback to the recorder except the cancel, which starts the SDK again
        // from the host. started is assigned before any cancel can arrive.
        val startsAgain = object : QrisTransactionListener by listener {
            override fun onTransactionCanceled() = JaldeZoQris.COMPANION.getInstance().start(started.host.get())
        }
        started = startSdk(backend, startsAgain)
        started.activity.onBackPressedDispatcher.onBackPressed()
        started.host.restart().start().resume()

        // The second start's intent is the next activity the host launched. Building it shows that
        // the restarted flow opens on the scanner.
        val again = StartedSdk(started.host, Robolectric.buildActivity(JaldeZoQrisActivity::class.java, shadowOf(started.host.get()).nextStartedActivity).setup())
        assertTrue(idleUntil { again.currentDestination == R.id.scannerFragment })
    }

    @Test
    fun aHostThatIsNotAnAppCompatActivityStartsNothing() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        JaldeZoQris.COMPANION.initialize(configuration(backend.start(), listener))
        JaldeZoQris.COMPANION.getInstance().start(host)
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
