/*
 * Robolectric tests of a payment that needs an OTP. The stub's otpThreshold is set to 20.000, and
 * reachTheOtpScreen pays a 25.000 QR with the PIN, then takes the SMS option of the sheet to reach
 * the OTP screen. Codes are typed straight into the input field, and the right one is taken from
 * the stub's lastOtpCode. The balance, starting at 1.000.000, shows whether anything was debited.
 */
package com.jaldezo.qris.sdk

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.jaldezo.qris.sdk.stub.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** J8: a payment verified with an OTP. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OtpTest {
    /**
     * reachTheOtpScreen relies on its 25.000 payment being above this threshold.
     */
    private val backend = StubBackend().apply { otpThreshold = 20_000.0 }

    @After
    fun tearDown() = backend.stop()

    /** A payment above the threshold: PIN, then the SMS channel of the OTP sheet. */
    private val listener = RecordingListener()

    private fun reachTheOtpScreen(): StartedSdk {
        val started = startSdk(backend, listener)
        started.openConfirmation(25_000.0)
        started.payWithPin("123456")
        // The sheet's SMS option must be shown before it is clicked.
        check(idleUntil { latestDialog()?.findViewById<View>(R.id.tvSendSms)?.isShown == true })
        latestDialog().findViewById<View>(R.id.tvSendSms).performClick()
        check(idleUntil { started.currentDestination == R.id.otpFragment })
        return started
    }

    private fun StartedSdk.typeCode(code: String) {
        activity.findViewById<EditText>(R.id.et_otp_input).setText(code)
        // Idles up to 500 on a condition that is never true, only to give the screen time to react
        // to the typed code.
        idleUntil(500) { false }
    }

    @Test
    fun theRightCodeCompletesThePayment() {
        val started = reachTheOtpScreen()
        // The screen shows the phone number with its middle digits masked.
        assertTrue(idleUntil { started.texts().any { "0812*****890" in it } })
        assertEquals(1_000_000.0, backend.balance, 0.0)

        started.typeCode(backend.lastOtpCode!!)

        assertTrue(idleUntil { started.currentDestination == R.id.transactionResultFragment })
        assertTrue(idleUntil { "Terima kasih!" in started.texts() })
        // 975.000 is 1.000.000 less the 25.000 payment.
        assertEquals(975_000.0, backend.balance, 0.0)
    }

    @Test
    fun aWrongCodeDebitsNothingAndAResentCodeReplacesTheOld() {
        val started = reachTheOtpScreen()
        val first = backend.lastOtpCode!!
        // Picks a code that cannot equal the issued one.
        started.typeCode(if (first == "000000") "111111" else "000000")
        assertTrue(idleUntil { "Kode OTP salah" in started.texts() })
        assertEquals(1_000_000.0, backend.balance, 0.0)

        // Advances 61 seconds of fake time before tapping the SMS row again, so any waiting period
        // before a resend has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        started.activity.findViewById<View>(R.id.ll_sms).performClick()
        assertTrue(idleUntil { backend.lastOtpCode != first })
        // The first code is now refused, showing that the resent code replaced it.
        started.typeCode(first)
        assertTrue(idleUntil { "Kode OTP salah" in started.texts() })
        assertEquals(R.id.otpFragment, started.currentDestination)

        started.typeCode(backend.lastOtpCode!!)
        assertTrue(idleUntil { started.currentDestination == R.id.transactionResultFragment })
        // Only checks that some amount was debited.
        assertNotEquals(1_000_000.0, backend.balance, 0.0)
    }
}
