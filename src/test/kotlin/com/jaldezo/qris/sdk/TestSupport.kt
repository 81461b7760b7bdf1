package com.jaldezo.qris.sdk

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jaldezo.qris.sdk.internal.JaldeZoQrisActivity
import com.jaldezo.qris.sdk.internal.shared.component.ApCard
import org.junit.Assert.assertTrue
import com.jaldezo.qris.sdk.stub.StubBackend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import com.jaldezo.qris.sdk.stub.QrisPayload
import java.io.File

/** A host app's activity. */
class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_JaldezoQris)
        super.onCreate(savedInstanceState)
    }
}

/** A host's listener that writes down what the SDK tells it. */
class RecordingListener : QrisTransactionListener {
    val events = mutableListOf<String>()
    val results = mutableListOf<TransactionHistoryResult>()

    override fun checkStatusTransaction(result: TransactionHistoryResult) { events += "checkStatusTransaction"; results += result }
    override fun onCompleteTransactionHistory(transactionHistoryResult: TransactionHistoryResult) {
        events += "onCompleteTransactionHistory"; results += transactionHistoryResult
    }
    override fun onShowTransactionHistory() { events += "onShowTransactionHistory" }
    override fun onTransactionCanceled() { events += "onTransactionCanceled" }
    override fun onTransactionComplete() { events += "onTransactionComplete" }
    override fun onTransactionFailed() { events += "onTransactionFailed" }
    override fun onTransactionForbidden() { events += "onTransactionForbidden" }
    override fun onTransactionProcessing() { events += "onTransactionProcessing" }
}

fun configuration(environment: String, listener: QrisTransactionListener, authToken: String = "user-auth-token") =
    QRConfiguration.create(authToken, "refresh-token", "sdk-token", environment, isSnap = true, listener = listener)

/** Runs the main looper until [condition] holds (network answers arrive on other threads), at most [millis]. */
fun idleUntil(millis: Long = 5000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        Thread.sleep(10)
    }
    return condition()
}

/** A host that started the SDK, and the SDK's activity it started. */
class StartedSdk(val host: ActivityController<HostActivity>, val sdk: ActivityController<JaldeZoQrisActivity>) {
    val activity: JaldeZoQrisActivity get() = sdk.get()

    val currentDestination: Int?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    fun texts(): List<String> = textsOf(activity.window.decorView)

    /** Picks this image in the gallery from the scanner. */
    fun pickFromGallery(image: File) {
        activity.findViewById<View>(R.id.layoutGallery).performClick()
        val shadow = shadowOf(activity)
        val pick = shadow.nextStartedActivityForResult
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
    }
}

/** The host starts the SDK the way an app does: initialize, then start from its activity. */
fun startSdk(backend: StubBackend, listener: QrisTransactionListener, configure: QRConfiguration.() -> Unit = {}): StartedSdk {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    val host = Robolectric.buildActivity(HostActivity::class.java).setup()
    JaldeZoQris.COMPANION.initialize(configuration(backend.start(), listener).apply(configure))
    JaldeZoQris.COMPANION.getInstance().start(host.get())
    val intent = shadowOf(host.get()).nextStartedActivity
    host.pause().stop()
    return StartedSdk(host, Robolectric.buildActivity(JaldeZoQrisActivity::class.java, intent).setup())
}

fun textsOf(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
    else -> emptyList()
}

/** A PNG of [text] as a QR code, as a phone's gallery would hold it (needs the native graphics mode). */
fun qrImage(text: String): File {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
    val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
        bitmap.setPixel(x, y, if (matrix[x, y]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
    }
    return File.createTempFile("qris", ".png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}

/** Presses an ApButton (its inner clickable layout), as a finger would. */
fun View.tapButton() {
    findViewById<View>(R.id.linearLayoutBtn).performClick()
}

/** The dialog on top (a PIN dialog, a popup, a sheet). */
fun latestDialog() = ShadowDialog.getLatestDialog()

/** Types [pin] on the PIN dialog's keypad. */
fun enterPin(pin: String) {
    val keys = listOf(R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six,
        R.id.btn_seven, R.id.btn_eight, R.id.btn_nine)
    val dialog = latestDialog()
    pin.forEach { dialog.findViewById<View>(keys[it - '0']).performClick() }
}

/** A merchant's dynamic QR of [amount] (its tip rule as given), picked from the gallery: the confirmation opens. */
fun StartedSdk.openConfirmation(amount: Double, tipIndicator: String? = null, tipFixed: Double? = null) {
    pickFromGallery(qrImage(QrisPayload.build(
        merchantName = "Toko Kopi Senja", merchantCity = "Bandung", mpan = "936009140000067890", merchantId = "ID9080706050",
        amount = amount, tipIndicator = tipIndicator, tipFixed = tipFixed
    )))
    check(idleUntil { currentDestination == R.id.confirmationFragment }) { "the confirmation did not open" }
    idleUntil(500) { false }
}

/** Pay on the confirmation, then the PIN. */
fun StartedSdk.payWithPin(pin: String) {
    activity.findViewById<View>(R.id.label_button_single_and_detail_right).tapButton()
    check(idleUntil { latestDialog()?.isShowing == true }) { "no PIN dialog" }
    enterPin(pin)
}

/** The shown card standing for [value] (a source of funds, a tenure). */
fun StartedSdk.card(value: String): ApCard {
    fun cards(view: View): List<ApCard> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ApCard -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }
    lateinit var found: ApCard
    assertTrue(idleUntil { cards(activity.window.decorView).firstOrNull { it.value == value }?.also { found = it } != null })
    return found
}
