/*
 * Robolectric tests of checkStatus. Each test starts the stub backend, initializes the SDK against
 * it with a recording listener and sets up a host activity before asking for a transaction's
 * status. A known transaction must reach the listener as one result followed by its events in
 * order. An unknown id must send exactly one request and deliver nothing. The stub is stopped
 * after every test.
 */
package com.jaldezo.qris.sdk

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.stub.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J2: a host checks a transaction's status. */
@RunWith(RobolectricTestRunner::class)
class CheckStatusTest {
    private val backend = StubBackend()
    private val listener = RecordingListener()
    private lateinit var host: HostActivity

    @Before
    fun setUp() {
        JaldeZoQris.COMPANION.initialize(configuration(backend.start(), listener))
        host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun hostReceivesTheTransactionAndThePendingEvent() {
        val transaction = backend.recordTransaction("Warung Sate Pak Kumis", "Jakarta", 25000.0)
        // The known case then expects onTransactionProcessing to arrive after
        // checkStatusTransaction in the event list.
        InternalJaldeZoQris.internalEventListener.onTransactionProcessing()

        JaldeZoQris.COMPANION.getInstance().checkStatus(host, transaction.id.toString())

        // Waits for both events before their order is asserted.
        assertTrue(idleUntil { listener.events.size == 2 })
        assertEquals(listOf("checkStatusTransaction", "onTransactionProcessing"), listener.events)
        val result = listener.results.single()
        assertEquals(transaction.id.toString(), result.id)
        // The amount recorded as 25000.0 comes back as the Double's string, not as formatted
        // rupiah.
        assertEquals("25000.0", result.amount)
        assertEquals("SUCCESS", result.status)
        assertEquals("Warung Sate Pak Kumis", result.merchantName)
    }

    @Test
    fun unknownTransactionDeliversNothing() {
        InternalJaldeZoQris.internalEventListener.onTransactionProcessing()

        JaldeZoQris.COMPANION.getInstance().checkStatus(host, "999999")

        // The wait is capped at 1500 and its result is ignored; with an unknown id the listener
        // stays empty, so the cap runs out and the assertions then check for one request and no
        // events.
        idleUntil(1500) { backend.requests.isNotEmpty() && listener.events.isNotEmpty() }
        assertEquals(1, backend.requests.size)
        assertEquals(emptyList<String>(), listener.events)
    }
}
