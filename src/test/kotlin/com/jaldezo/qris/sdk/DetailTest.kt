/*
 * Robolectric tests of the transaction detail reached from a result. Each test pays a 25.000 QR
 * with the PIN through shared helpers, waits for the result screen and taps its lower button. The
 * tests check the rows shown, and that sharing starts a chooser around a PNG send whose cached
 * file decodes as an image. They also check that a copy icon puts its row's value on the
 * clipboard, and that a voided transaction closes the SDK screen and reports a failure to the
 * host's listener.
 */
package com.jaldezo.qris.sdk

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.qris.sdk.stub.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J9: the transaction detail and sharing the receipt. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailTest {
    private val backend = StubBackend()
    private val listener = RecordingListener()

    @After
    fun tearDown() = backend.stop()

    /** A paid QR, then the result screen's detail button. */
    private fun openDetailOfAPayment(beforeOpening: (StubBackend.Transaction) -> Unit = {}): StartedSdk {
        val started = startSdk(backend, listener)
        started.openConfirmation(25_000.0)
        started.payWithPin("123456")
        check(idleUntil { started.currentDestination == R.id.transactionResultFragment })
        // The hook runs after payment but before the detail opens, so any change it makes to the
        // stub's transaction, such as a VOID status, is what the detail request sees.
        beforeOpening(backend.transactions.values.single())
        started.activity.findViewById<View>(R.id.label_button_vertical_bottom).tapButton()
        return started
    }

    @Test
    fun detailShowsThePaidTransactionAndSharesItsReceipt() {
        val started = openDetailOfAPayment()
        assertTrue(idleUntil { started.currentDestination == R.id.transactionDetailFragment })
        // Texts are read only once nsv_content is visible, not merely once the destination is
        // current.
        assertTrue(idleUntil { started.activity.findViewById<View>(R.id.nsv_content).visibility == View.VISIBLE })
        val texts = started.texts()
        val paid = backend.transactions.values.single()
        // Each expected text is asserted on its own, with the whole text list in the failure
        // message.
        listOf("Berhasil", "Rp25.000", "Toko Kopi Senja", paid.transactionNumber, "Saldo").forEach { assertTrue("$it in $texts", it in texts) }

        started.activity.findViewById<View>(R.id.iconShareDetailTransactionLayout).performClick()
        // Robolectric records the started intent instead of launching it; the chooser wraps the
        // actual send intent.
        val chooser = shadowOf(started.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/png", share.type)
        @Suppress("DEPRECATION")
        val image = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // the shared content Uri names the receipt file the app wrote in its cache
        val receipt = java.io.File(started.activity.cacheDir, image.path!!.substringAfter("/"))
        // decodeByteArray returns null for bytes that are not an image, so assertNotNull proves
        // the file is a picture and the size check rules out an empty one.
        val bitmap = receipt.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertNotNull(bitmap)
        assertTrue(bitmap.width > 0 && bitmap.height > 0)
    }

    @Test
    fun copyPutsTheRowValueOnTheClipboard() {
        val started = openDetailOfAPayment()
        assertTrue(idleUntil { started.activity.findViewById<View>(R.id.nsv_content).visibility == View.VISIBLE })
        val rows = started.activity.findViewById<RecyclerView>(R.id.rvDetails)
        // Only rows already bound exist as children; the first one with a visible clipboard icon
        // is taken as the copyable row.
        val copyable = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<View>(R.id.rvClipboard).visibility == View.VISIBLE }
        copyable.findViewById<View>(R.id.rvClipboard).performClick()

        val clipboard = started.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        // The copied text must be one of the texts that same row shows.
        assertTrue(copied in textsOf(copyable))
        // It must also be either the transaction number or the reconcile code of the stub's single
        // transaction.
        assertTrue(copied in listOf(backend.transactions.values.single().transactionNumber, backend.transactions.values.single().reconcileCode))
    }

    @Test
    fun aFailedTransactionsDetailClosesTheFlowWithTransactionFailed() {
        // Marking the stub's transaction VOID before the detail opens is the failed case.
        val started = openDetailOfAPayment { it.status = "VOID" }
        // The SDK activity finishes by itself, without any tap from the test.
        assertTrue(idleUntil { started.activity.isFinishing })
        // The failure event is looked for only after the host has restarted and resumed.
        started.host.restart().start().resume()
        assertTrue(idleUntil { "onTransactionFailed" in listener.events })
    }
}
