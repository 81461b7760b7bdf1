/*
 * Robolectric tests of choosing a source of funds on the confirmation and paying with paylater.
 * openConfirmation grants the camera and media permissions, initializes the SDK against the stub
 * with multi-source of funds on, and starts it from a host. It then builds the SDK activity from
 * the intent the host started and feeds it a generated dynamic QR through the gallery picker.
 * openTenors goes further by choosing the paylater card and pressing pay. The partner's side is
 * played by the stub and by handing the WebView client a navigation to the return address.
 */
package com.jaldezo.qris.sdk

import android.Manifest
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.jaldezo.qris.sdk.internal.JaldeZoQrisActivity
import com.jaldezo.qris.sdk.internal.shared.component.ApCard
import com.jaldezo.qris.sdk.stub.QrisPayload
import com.jaldezo.qris.sdk.stub.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * J4, the source of funds chosen on the confirmation (multi-source mode), and J5, paying it in
 * instalments with the paylater partner: tenors, PIN, the partner's page and the result.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaylaterTest {
    private val backend = StubBackend()
    private val listener = RecordingListener()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theConfirmationListsTheSourcesOfFundsWithWhatEachHas() {
        val started = openConfirmation(150_000.0)

        // The stub's two sources as listed: the balance at 1.000.000 and a paylater limit of
        // 5.000.000.
        assertTrue(idleUntil { started.texts().containsAll(listOf("JaldeZo", "Saldo Rp1.000.000", "Kredivo", "Limit Rp5.000.000")) })
    }

    @Test
    fun aTipTheBalanceCannotPayShowsItsPopupWhenAnotherSourcePays() {
        // A balance of 10.000 cannot cover the 20.000 fixed tip, while paylater is chosen to pay
        // the 150.000.
        backend.balance = 10_000.0
        val started = openConfirmation(150_000.0, tipFixed = 20_000.0)
        started.card("PAYLATER").binding.apCardStroke.performClick()
        press(started.activity.requireViewById<View>(R.id.label_button_single_and_detail_right))

        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue("Saldo tidak cukup untuk membayar tip" in textsOf(ShadowDialog.getLatestDialog().window!!.decorView))
        // The popup appears without leaving the confirmation.
        assertEquals(R.id.confirmationFragment, started.currentDestination)
    }

    @Test
    fun aSourceThatDoesNotCoverTheAmountShowsItsMessageAndCannotPay() {
        // A 100.000 limit is below the 150.000 amount.
        backend.paylaterLimit = 100_000.0
        val started = openConfirmation(150_000.0)
        assertTrue(idleUntil { "Limit Kredivo tidak cukup untuk transaksi ini" in started.texts() })

        started.card("PAYLATER").binding.apCardStroke.performClick()
        press(started.activity.requireViewById<View>(R.id.label_button_single_and_detail_right))

        // Pressing pay on the uncovered source leaves the flow on the confirmation.
        assertEquals(R.id.confirmationFragment, started.currentDestination)
    }

    @Test
    fun paylaterPaysInInstalmentsOnThePartnersPageAndDrawsItsLimitNotTheBalance() {
        val started = openTenors(300_000.0)
        // 3 months: 300.000 + interest 2,6% x 3 (23.400) + fee 5.000 + admin 1% (3.000), over 3.
        assertTrue(idleUntil { started.texts().containsAll(listOf("Rp308.000/bulan", "Rp110.467/bulan", "Rp59.134/bulan", "Rp33.467/bulan")) })
        // Pay is pressed once before any tenor is picked, and no PIN dialog may open.
        val pay = started.activity.requireViewById<View>(R.id.label_button_vertical_top)
        press(pay)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)

        started.card("3").binding.apCardStroke.performClick()
        // Worked total: 300.000 + 23.400 + 5.000 + 3.000 = 331.400, and 331.400 / 3 = 110.466,67,
        // shown rounded as Rp110.467.
        assertTrue(idleUntil { started.texts().containsAll(listOf("Rp300.000", "Rp23.400", "Rp110.467")) })
        press(pay)
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        enterPin("123456")

        assertTrue(idleUntil { started.currentDestination == R.id.kredivoWebviewFragment })
        val transaction = backend.transactions.values.single()
        // After the PIN the transaction exists as a PENDING paylater payment; it completes only
        // once the partner approves.
        assertEquals("PENDING" to "PAYLATER", transaction.status to transaction.paymentMethod)
        val page = started.activity.requireViewById<WebView>(R.id.webview)
        // The WebView loads the partner checkout address ending with this transaction's id.
        assertTrue(idleUntil { shadowOf(page).lastLoadedUrl?.endsWith("paylater-service/partner/checkout/${transaction.id}") == true })

        // The partner: the user approves on its page, which then goes to the return address.
        val returnUrl = backend.completePaylater(transaction.id)
        // The client's shouldOverrideUrlLoading is called directly, as the WebView would on a
        // redirect, because Robolectric's WebView runs no pages.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, navigationTo(returnUrl))

        assertTrue(idleUntil { started.currentDestination == R.id.transactionResultFragment })
        assertTrue(idleUntil { "Pembayaran menggunakan Paylater telah berhasil!" in started.texts() })
        // The balance is untouched, and the limit drops by the 300.000 principal: 5.000.000 -
        // 300.000 = 4.700.000.
        assertEquals(1_000_000.0, backend.balance, 0.0)
        assertEquals(4_700_000.0, backend.paylaterLimit, 0.0)
        // The Transaction read before the partner step now reads SUCCESS, so the stub updates that
        // same object.
        assertEquals("SUCCESS", transaction.status)
    }

    @Test
    fun tenorsThePartnerCannotAnswerShowTheConnectionErrorAndComeOnRetry() {
        // With the partner unreachable, the tenor screen should show the connection-error sheet.
        backend.paylaterReachable = false
        val started = openTenors(300_000.0)
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(textsOf(sheet.window!!.decorView).containsAll(listOf("Internet Terputus", "Coba Lagi")))

        backend.paylaterReachable = true
        // The retry runs only after the partner is reachable again.
        press(sheet.requireViewById<View>(R.id.vertical_button_primary))

        // The three-month instalment appearing shows that the retry loaded the tenors.
        assertTrue(idleUntil { "Rp110.467/bulan" in started.texts() })
    }


    /** A host with the multi-source feature on scans a dynamic QR of [amount]: the confirmation opens. */
    private fun openConfirmation(amount: Double, tipFixed: Double? = null): StartedSdk {
        val app = RuntimeEnvironment.getApplication()
        // Both permissions are granted in advance so picking from the gallery meets no permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val host = Robolectric.buildActivity(HostActivity::class.java).setup()
        // Configured directly rather than through the shared helper, so that isSnap and
        // multiSourceOfFunds can be set.
        JaldeZoQris.COMPANION.initialize(
            QRConfiguration.create(
                "user-auth-token", "refresh-token", "sdk-token", backend.start(), isSnap = true, listener = listener, multiSourceOfFunds = true
            )
        )
        JaldeZoQris.COMPANION.getInstance().start(host.get())
        // start launches the SDK activity from the host; Robolectric records that intent instead
        // of launching it, and the SDK activity is built from it below.
        val intent = shadowOf(host.get()).nextStartedActivity
        // The host is paused and stopped, as it would be behind the SDK activity.
        host.pause().stop()
        val started = StartedSdk(host, Robolectric.buildActivity(JaldeZoQrisActivity::class.java, intent).setup())
        // tipIndicator is set only when a fixed tip is given, together with the tip amount.
        started.pickFromGallery(
            qrImage(
                QrisPayload.build(
                    merchantName = "Toko Elektronik Jaya", merchantCity = "Bandung", mpan = "936009140000067890",
                    merchantId = "ID2030405060", amount = amount, tipIndicator = tipFixed?.let { "02" }, tipFixed = tipFixed
                )
            )
        )
        assertTrue(idleUntil { started.currentDestination == R.id.confirmationFragment })
        return started
    }

    /** The confirmation of [amount], paylater chosen and paid: the tenor screen opens. */
    private fun openTenors(amount: Double): StartedSdk {
        val started = openConfirmation(amount)
        // Waits for the paylater limit so its card exists before it is clicked.
        assertTrue(idleUntil { "Limit Rp5.000.000" in started.texts() })
        started.card("PAYLATER").binding.apCardStroke.performClick()
        press(started.activity.requireViewById<View>(R.id.label_button_single_and_detail_right))
        assertTrue(idleUntil { started.currentDestination == R.id.kredivoFragment })
        return started
    }


    /** Presses an ApButton as a finger does, then lets the screen answer. */
    private fun press(button: View) {
        button.tapButton()
        // Idles up to 300 on a never-true condition, only to let the screen answer.
        idleUntil(300) { false }
    }

    /** The page's own navigation to [url], as the WebView reports it to its client. */
    private fun navigationTo(url: String) = object : WebResourceRequest {
        // Describes a main-frame GET redirect with no gesture and no headers, the way the page's
        // own navigation reaches the client.
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
