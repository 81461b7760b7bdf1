/*
 * Robolectric tests, with native graphics so the drawn QR bitmap has real pixels, of paying by
 * showing a QR to the merchant. openCpmPin starts the SDK for a CPM-eligible user and opens the
 * PIN sheet, and a correct PIN makes the stub backend issue a code whose payload the screen draws.
 * The tests read that bitmap back with ZXing, let the stub charge the payload as a merchant would,
 * and move the stub's clock past the code's validity to force a renewal. The stub is stopped after
 * each test.
 */
package com.jaldezo.qris.sdk

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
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

/** J10: paying by showing my QR to the merchant (CPM). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CpmTest {
    private val backend = StubBackend()
    private val listener = RecordingListener()

    @After
    fun tearDown() = backend.stop()

    private fun openCpmPin(): StartedSdk {
        // isUserEligibleQrisCpm = true is what the CPM entry depends on here; the button's
        // visibility is awaited rather than assumed.
        val started = startSdk(backend, listener) { isUserEligibleQrisCpm = true }
        val cpm = started.activity.findViewById<View>(R.id.btnQrCodeCpm)
        check(idleUntil { cpm.visibility == View.VISIBLE })
        cpm.tapButton()
        // Setup continues only when the auth destination is current and its dialog is showing;
        // check fails the setup itself, not a test assertion.
        check(idleUntil { started.currentDestination == R.id.cpmAuthFragment && latestDialog()?.isShowing == true })
        return started
    }

    /** The QR on screen, read back as a merchant's scanner reads it. */
    private fun StartedSdk.shownQr(): String {
        val bitmap = (activity.findViewById<ImageView>(R.id.iv_qr).drawable as BitmapDrawable).bitmap
        // getPixels fills one ARGB int per pixel, row by row with a stride equal to the width,
        // which is the layout RGBLuminanceSource reads.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // decode throws when it finds no QR, so a blank image fails the test with an exception
        // rather than a failed assertion.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    private fun StartedSdk.waitForQr() = check(idleUntil {
        // The QR counts as drawn once the CPM destination is current and the image view holds the
        // BitmapDrawable that shownQr casts to.
        currentDestination == R.id.cpmFragment && activity.findViewById<ImageView>(R.id.iv_qr).drawable is BitmapDrawable
    })

    @Test
    fun theShownQrIsTheIssuedPayloadAndTheMerchantsChargeEndsOnTheResult() {
        val started = openCpmPin()
        enterPin("123456")
        started.waitForQr()
        // single() also proves that exactly one code was issued for the one PIN entry.
        val issued = backend.cpmCodes.values.single()
        assertEquals(issued.payload, started.shownQr())
        // Rp1.000.000 is the stub's starting balance as the screen formats it.
        assertTrue(idleUntil { "Rp1.000.000" in started.texts() })

        val charge = backend.chargeCpm(issued.payload, 30_000.0, "Bakso Pak Budi", "Depok")!!
        // Advances the main looper by four seconds of fake time so timed work on the screen can
        // run and pick up the charge.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(idleUntil { started.currentDestination == R.id.transactionResultFragment })
        // 970.000 is the 1.000.000 balance less the 30.000 charge.
        assertEquals(970_000.0, backend.balance, 0.0)
        assertEquals(charge.id.toString(), listener.results.single().id)
        assertEquals("30000.0", listener.results.single().amount)
    }

    @Test
    fun aWrongPinShowsThePinError() {
        openCpmPin()
        enterPin("654321")
        assertTrue(idleUntil { "PIN yang kamu masukkan salah" in textsOf(latestDialog().window!!.decorView) })
        // A wrong PIN must not leave any code issued in the stub.
        assertTrue(backend.cpmCodes.isEmpty())
    }

    @Test
    fun anExpiredQrIsRenewedWithANewPayload() {
        val started = openCpmPin()
        enterPin("123456")
        started.waitForQr()
        val first = started.shownQr()

        // The stub's clock is moved one second past the validity, converted to milliseconds; only
        // the backend's clock moves, and the looper is then advanced four seconds so the screen
        // can notice.
        val later = System.currentTimeMillis() + (StubBackend.CPM_VALIDITY_SECONDS + 1) * 1000
        backend.now = { later }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val renew = started.activity.findViewById<View>(R.id.btn_renew)
        assertTrue(idleUntil { renew.visibility == View.VISIBLE })
        renew.tapButton()
        assertTrue(idleUntil { started.currentDestination == R.id.cpmAuthFragment && latestDialog()?.isShowing == true })
        enterPin("123456")
        started.waitForQr()
        assertNotEquals(first, started.shownQr())
        // The first code is now EXPIRED and the renewal added a PENDING one; this list comparison
        // depends on cpmCodes iterating in issue order.
        assertEquals(listOf("EXPIRED", "PENDING"), backend.cpmCodes.values.map { it.status })
    }
}
