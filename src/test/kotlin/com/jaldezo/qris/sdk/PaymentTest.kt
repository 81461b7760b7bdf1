/*
 * Drives a dynamic-QR payment from the confirmation screen against a StubBackend and checks both
 * what the backend recorded and what a RecordingListener heard. The wrong-PIN test shows the
 * balance starts at 1,000,000. Each test starts the SDK with startSdk and opens the confirmation
 * with openConfirmation. It then pays with the PIN, enters a wrong PIN, or meets a balance below
 * the amount. The backend is stopped after every test.
 */
package com.jaldezo.qris.sdk

import android.view.View
import com.jaldezo.qris.sdk.stub.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J3, second half, and the result screen: confirmation, PIN, payment from the balance. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentTest {
    private val backend = StubBackend()
    private val listener = RecordingListener()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun dynamicQrPaidWithThePinEndsOnTheResultAndTheHostHearsIt() {
        val started = startSdk(backend, listener)
        started.openConfirmation(25_000.0)
        assertTrue("Rp25.000" in started.texts())

        started.payWithPin("123456")

        assertTrue(idleUntil { started.currentDestination == R.id.transactionResultFragment })
        // 1,000,000 minus the 25,000 paid leaves 975,000.
        assertEquals(975_000.0, backend.balance, 0.0)
        assertTrue(idleUntil { "Terima kasih!" in started.texts() })
        val paid = backend.transactions.values.single()
        // While the SDK is still open, the host hears only onCompleteTransactionHistory.
        // onTransactionComplete arrives later, once the host is back in front.
        assertEquals(listOf("onCompleteTransactionHistory"), listener.events)
        assertEquals(paid.id.toString(), listener.results.single().id)
        // The amount reaches the host as the Double's text, so 25,000 reads "25000.0".
        assertEquals("25000.0", listener.results.single().amount)

        started.activity.findViewById<View>(R.id.label_button_vertical_top).tapButton()
        assertTrue(started.activity.isFinishing)
        // startSdk left the host paused and stopped, so this brings it back to the foreground,
        // which is when the completion is reported.
        started.host.restart().start().resume()
        assertTrue(idleUntil { "onTransactionComplete" in listener.events })
    }

    @Test
    fun aWrongPinShowsThePinErrorAndDebitsNothing() {
        val started = startSdk(backend, listener)
        started.openConfirmation(25_000.0)

        started.payWithPin("111111")

        // 111111 is not the 123456 that paid in the first test. The error shows inside the PIN
        // dialog, nothing is debited or recorded, and the flow stays on the confirmation.
        assertTrue(idleUntil { "PIN yang kamu masukkan salah" in textsOf(latestDialog().window!!.decorView) })
        assertEquals(1_000_000.0, backend.balance, 0.0)
        assertTrue(backend.transactions.isEmpty())
        assertEquals(R.id.confirmationFragment, started.currentDestination)
    }

    @Test
    fun anAmountAboveTheBalanceShowsTheTopUpStateAndItsButtonOpensTopUp() {
        backend.balance = 20_000.0
        val started = startSdk(backend, listener)
        started.openConfirmation(25_000.0)

        assertTrue(idleUntil { "Saldo Tidak Cukup" in started.texts() })
        val topUp = started.activity.findViewById<View>(R.id.btn_top_up)
        assertEquals(View.VISIBLE, topUp.visibility)
        started.activity.findViewById<View>(R.id.label_button_single_and_detail_right).tapButton()
        // Runs the looper for 300 ms with no stop condition, giving a PIN dialog time to appear if
        // the pay button had opened one.
        idleUntil(300) { false }
        assertFalse(latestDialog()?.isShowing == true)

        topUp.tapButton()
        assertTrue(idleUntil { started.currentDestination == R.id.topUpFragment })
    }
}
