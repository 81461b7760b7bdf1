/*
 * Covers a merchant QR picked from the gallery. Each test renders a payload into a PNG with
 * qrImage and hands it to the scanner through pickFromGallery. It then watches the navigation
 * destination, the screen texts and the inquiries the StubBackend logged. A payload without an
 * amount leads to the amount screen, whose keypad is checked against the tier limit. Text that is
 * not a QRIS payload keeps the user on the scanner behind an error popup.
 */
package com.jaldezo.qris.sdk

import android.view.View
import com.jaldezo.qris.sdk.stub.QrisPayload
import com.jaldezo.qris.sdk.stub.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** J3, first half: a merchant's QR from the gallery, its inquiry and the amount screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTest {
    private val backend = StubBackend()
    private val listener = RecordingListener()

    @After
    fun tearDown() = backend.stop()

    /**
     * A payload with no amount, which the first test checks is inquired as static.
     */
    private fun staticQr() = QrisPayload.build(
        merchantName = "Warung Sate Pak Kumis", merchantCity = "Jakarta", mpan = "936009140000012345", merchantId = "ID1020304050"
    )

    @Test
    fun staticQrFromTheGalleryOpensTheAmountScreenWithThatMerchant() {
        val started = startSdk(backend, listener)
        started.pickFromGallery(qrImage(staticQr()))

        assertTrue(idleUntil { started.currentDestination == R.id.paymentAmountFragment })
        assertTrue(idleUntil { "Warung Sate Pak Kumis" in started.texts() })
        // Mapping the flag to a word makes a failure print STATIC or DYNAMIC, and single() also
        // requires exactly one inquiry.
        assertEquals("STATIC", backend.inquiries.values.single().let { if (it.dynamic) "DYNAMIC" else "STATIC" })
    }

    @Test
    fun typedAmountsObeyTheTierLimit() {
        val started = startSdk(backend, listener)
        started.pickFromGallery(qrImage(staticQr()))
        assertTrue(idleUntil { started.currentDestination == R.id.paymentAmountFragment })
        val activity = started.activity
        // Each key press is followed by 200 ms of looper time so the display updates before the
        // next key.
        fun press(vararg keys: Int) = keys.forEach { activity.findViewById<View>(it).performClick(); idleUntil(200) { false } }

        press(R.id.pad2, R.id.pad000, R.id.pad000)
        assertTrue(idleUntil { "2.000.000" in started.texts() })
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)

        // One more digit would make 20,000,001, above the limit that 2,000,000 stayed within. So
        // the limit popup shows and the amount keeps its old value.
        press(R.id.pad1)
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue("Melebihi Limit" in textsOf(ShadowDialog.getLatestDialog().window!!.decorView))
        assertTrue("2.000.000" in started.texts())
    }

    @Test
    fun aQrThatIsNotQrisShowsTheScannerErrorPopup() {
        val started = startSdk(backend, listener)
        started.pickFromGallery(qrImage("https://example.com/not-a-payment"))

        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue("QR Tidak Teridentifikasi" in textsOf(ShadowDialog.getLatestDialog().window!!.decorView))
        assertEquals(R.id.scannerFragment, started.currentDestination)
    }
}
