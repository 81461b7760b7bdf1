/*
 * Exercises tap to pay through NFC host card emulation. A custom shadow and the @Before hook make
 * NFC present and MyHostApduService the default payment service. Each test then chooses whether
 * onboarding was already seen and whether NFC is on. Paying tests go through tapWithPin, which
 * ends with the backend holding one issued CPM code. The test then acts as the reader against the
 * started service, or as the merchant through chargeCpm, and follows the SDK to its result or
 * error.
 */
package com.jaldezo.qris.sdk

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.jaldezo.qris.sdk.internal.data.storages.Cache
import com.jaldezo.qris.sdk.stub.StubBackend
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowCardEmulation
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.nfc.cardemulation.CardEmulation
import java.time.Duration

/** The device's NFC service: this app's service is the default for payments (Robolectric has no selection mode). */
@Implements(CardEmulation::class)
class DefaultPaymentCardEmulation : ShadowCardEmulation() {
    @Implementation
    protected fun getSelectionModeForCategory(category: String) = CardEmulation.SELECTION_MODE_PREFER_DEFAULT
}

/** J11: paying by tapping the phone on an NFC reader. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DefaultPaymentCardEmulation::class])
class TapTest {
    private val backend = StubBackend()
    private val listener = RecordingListener()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun nfcOnAndThisAppPays() {
        // Features, hardware and default service are set before every test. The no-adapter test
        // switches the hardware off again before starting the SDK.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        ShadowCardEmulation.setDefaultServiceForCategory(ComponentName(app, MyHostApduService::class.java), CardEmulation.CATEGORY_PAYMENT)
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Writes the tap-onboarded flag into the SDK's own preferences file before startSdk, so the
     * first tap skips onboarding.
     */
    private fun onboarded() = Cache(app.getSharedPreferences("jaldezo_qris_sdk", Context.MODE_PRIVATE)).setQrisTapOnboarded(true)

    /**
     * Waits for the tap button to show before pressing it. check throws IllegalStateException, not
     * an assertion error, if it never appears.
     */
    private fun StartedSdk.tapButton() {
        val tap = activity.findViewById<View>(R.id.btnQrCodeTap)
        check(idleUntil { tap.visibility == View.VISIBLE })
        tap.tapButton()
    }

    /**
     * Flips the enabled state on the default adapter's shadow. The no-adapter test never calls it.
     */
    private fun setNfcEnabled(enabled: Boolean) = shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(app)).setEnabled(enabled)

    /** Onboarded with NFC on, the user opens tap to pay and enters the PIN; answers the code the backend issued. */
    private fun tapWithPin(): Pair<StartedSdk, StubBackend.CpmCode> {
        onboarded()
        val started = startSdk(backend, listener)
        setNfcEnabled(true)
        started.tapButton()
        // The PIN dialog opens over the tap confirmation, and both must hold before the PIN is
        // typed.
        assertTrue(idleUntil { started.currentDestination == R.id.qrisTapConfirmationFragment && latestDialog()?.isShowing == true })
        enterPin(backend.pin)
        val codes = backend.cpmCodes.values
        // single() fails unless exactly one code was issued.
        check(idleUntil { codes.isNotEmpty() })
        return started to codes.single()
    }

    @Test
    fun aTapIsServedToTheReaderAndItsChargeEndsOnTheResult() {
        val (started, issued) = tapWithPin()
        assertEquals("CPM_NFC", issued.feature)
        // The SDK hands off to the reader by starting a service. The test builds that service from
        // the recorded intent and starts it.
        check(idleUntil { shadowOf(started.activity).peekNextStartedService() != null })
        val serviceStart = shadowOf(started.activity).nextStartedService
        val service = Robolectric.buildService(MyHostApduService::class.java, serviceStart).create().startCommand(0, 1).get()
        // The reader: SELECT, then READ RECORD
        assertArrayEquals(byteArrayOf(0x90.toByte(), 0), service.processCommandApdu(byteArrayOf(0, 0xA4.toByte(), 4, 0), null))
        // The record minus its last two bytes, the status word that alone forms the SELECT answer,
        // must be the issued payload as text.
        val read = service.processCommandApdu(byteArrayOf(0, 0xB2.toByte(), 1, 0x0C), null)
        val payload = String(read.copyOfRange(0, read.size - 2))
        assertEquals(issued.payload, payload)

        // The merchant charges 15,000, and !! fails the test if chargeCpm answers null. 1,000,000
        // minus 15,000 gives the 985,000 checked below.
        backend.chargeCpm(payload, 15_000.0, "Minimarket Sentosa", "Bekasi")!!
        // Advances the main looper's clock by 11 seconds, so tasks posted with a delay up to that
        // run before the result is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(idleUntil { started.currentDestination == R.id.transactionResultFragment })
        assertEquals(985_000.0, backend.balance, 0.0)
    }

    @Test
    fun aPaidTapWhoseDetailCannotBeLoadedSaysSoAndGoesBackToTheHost() {
        val (started, issued) = tapWithPin()
        // The charge goes through, but its transaction is removed from the backend, so loading its
        // detail fails.
        backend.transactions.remove(backend.chargeCpm(issued.payload, 15_000.0, "Minimarket Sentosa", "Bekasi")!!.id)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(idleUntil { "Terjadi Kesalahan" in textsOf(latestDialog().window!!.decorView) })
        latestDialog().findViewById<View>(R.id.vertical_button_primary).tapButton()
        assertTrue(started.activity.isFinishing)
    }

    @Test
    fun theFirstTapShowsOnboardingOnceAndItsButtonLeadsOn() {
        // No onboarded() call here, so the first tap shows onboarding.
        val started = startSdk(backend, listener)
        setNfcEnabled(true)
        started.tapButton()
        assertTrue(idleUntil { started.currentDestination == R.id.qrisTapOnboarding })
        started.activity.findViewById<View>(R.id.label_button_vertical_top).tapButton()
        assertTrue(idleUntil { started.currentDestination == R.id.qrisTapConfirmationFragment })

        // Backing out of the PIN dialog returns to the scanner. The second tap then goes straight
        // to the confirmation, so onboarding showed once.
        latestDialog().findViewById<View>(R.id.btnBack).performClick()
        assertTrue(idleUntil { started.currentDestination == R.id.scannerFragment })
        started.tapButton()
        assertTrue(idleUntil { started.currentDestination == R.id.qrisTapConfirmationFragment })
    }

    @Test
    fun withNfcOffTheSheetOffersTheNfcSettings() {
        onboarded()
        val started = startSdk(backend, listener)
        // With an adapter that is off, the sheet's primary button opens the system NFC settings.
        setNfcEnabled(false)
        started.tapButton()
        assertTrue(idleUntil { latestDialog()?.isShowing == true })
        assertTrue("Buka Pengaturan NFC" in textsOf(latestDialog().window!!.decorView))
        latestDialog().findViewById<View>(R.id.vertical_button_primary).tapButton()
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(started.activity).nextStartedActivity.action)
    }

    @Test
    fun withNoNfcAdapterTheSheetReturnsToTheScanner() {
        onboarded()
        // Overrides the @Before hook before the SDK starts, so no adapter exists and setNfcEnabled
        // is not called.
        ShadowNfcAdapter.setNfcHardwareExists(false)
        val started = startSdk(backend, listener)
        started.tapButton()
        assertTrue(idleUntil { latestDialog()?.isShowing == true })
        assertTrue("NFC Tidak Tersedia" in textsOf(latestDialog().window!!.decorView))
        latestDialog().findViewById<View>(R.id.vertical_button_primary).tapButton()
        // Here the primary button only closes the sheet, leaving the user on the scanner.
        assertTrue(idleUntil { latestDialog()?.isShowing != true })
        assertEquals(R.id.scannerFragment, started.currentDestination)
    }
}
