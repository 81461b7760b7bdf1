/*
 * The start: runs the example host under Robolectric (the Android host here) against the stub
 * backend: launches ExampleActivity, which starts the SDK, then prints the texts of the screen
 * that opens and saves its screenshot as target/screenshots/start.png.
 * Run: mvn -B test -Dtest=ExampleStart
 */
package com.jaldezo.qris.sdk.example

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldezo.qris.sdk.stub.StubBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Native graphics mode lets draw produce real pixels; the qualifiers fix a 360x640 dp screen at
 * xhdpi, twice the mdpi density, so the window measures 720x1280 pixels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ExampleStart {

    @Test
    fun start() {
        val backend = StubBackend()
        // start returns the stub's base URL, which becomes the host's "environment" extra.
        val environment = backend.start()
        println("[start] stub backend at $environment")
        // Granting CAMERA lets the scanner get past its permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(RuntimeEnvironment.getApplication(), ExampleActivity::class.java).putExtra("environment", environment)
        // setup drives the host through create, start and resume, so its onCreate runs and calls
        // start.
        val host = Robolectric.buildActivity(ExampleActivity::class.java, intent).setup().get()

        // Robolectric only records an activity started by another, so the recorded intent is read
        // here and its class is built and set up by hand; a missing component makes the !! throw.
        val started = shadowOf(host).nextStartedActivity
        println("[start] the SDK started ${started.component?.className}")
        val sdk = Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(android.app.Activity::class.java), started)
            .setup().get()
        // Each of the 100 rounds runs what is queued on the main looper, then sleeps 10 ms, giving
        // background work about a second to post results before the screen is read.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        val root = sdk.window.decorView
        println("[start] texts on the screen:")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The system property "qris.screenshots" overrides the default folder.
        val file = File(System.getProperty("qris.screenshots", "target/screenshots"), "start.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] screenshot: ${file.absolutePath}")
        backend.stop()
    }

    /**
     * Walks the views depth-first and skips whole subtrees that are not VISIBLE; buttons and other
     * TextView subclasses count, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
