/*
 * The scanner's camera view, inflated from qris_camera_base: a CameraX preview with the focus
 * overlay over it. It reads QRIS codes from two sources and hands their text to the callback set
 * with onGetQrResult, always on the main thread:
 * - the camera: restartCameraScanner binds a preview and a frame analysis to the activity; each
 *   frame's luminance (Y plane) is decoded with ZXing, and the first QR found is handed over once.
 *   Scanning then pauses until restartCameraScanner is called again.
 * - an image: getQRText decodes the picture behind a content or file Uri (on a background thread).
 *   A picture without a readable QR hands over an empty text, so the inquiry that follows fails
 *   and the scanner shows its error popup. A delivered image result also pauses camera scanning.
 * With no camera (no camera feature or permission, or CameraX failing to start, as under
 * Robolectric) restartCameraScanner logs the reason and the view stays without preview.
 */
package com.jaldezo.qris.sdk.internal

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import com.jaldezo.qris.sdk.databinding.QrisCameraBaseBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicBoolean

class QrisCameraBase(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private val binding: QrisCameraBaseBinding =
        QrisCameraBaseBinding.inflate(LayoutInflater.from(context), this, true)

    private val mainHandler = Handler(Looper.getMainLooper())
    private var onQrResult: ((String) -> Unit)? = null

    /** true while a QR found by the camera may still be handed over. */
    private val scanning = AtomicBoolean(false)

    /** true between restartCameraScanner and stopCamera; a late camera start is dropped otherwise. */
    private var cameraWanted = false
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var analysisExecutor: ExecutorService? = null
    private var torchOn = false

    /** Decodes gallery images off the main thread, one at a time. */
    private val imageExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor(daemon("qris-image-decode")) }

    init {
        // A TextureView preview, with the overlay's transparent surface kept above the window, so
        // the focus overlay never hides the camera picture.
        binding.viewFinder.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        binding.cameraOverlay.setZOrderMediaOverlay(true)
    }

    fun onGetQrResult(callback: (String) -> Unit) {
        onQrResult = callback
    }

    /**
     * Resumes scanning and, when the camera is not running, starts it bound to the activity's
     * lifecycle. Safe to call again after a result or after stopCamera.
     */
    fun restartCameraScanner(activity: FragmentActivity) {
        scanning.set(true)
        cameraWanted = true
        if (camera != null) return
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Log.w(TAG, "No camera on this device: camera scanning unavailable")
            return
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Log.w(TAG, "Camera permission not granted: camera scanning unavailable")
            return
        }
        try {
            configureCameraX()
            val future = ProcessCameraProvider.getInstance(context)
            future.addListener({
                try {
                    bindCamera(activity, future.get())
                } catch (e: Exception) {
                    Log.e(TAG, "Camera could not be started", e)
                }
            }, ContextCompat.getMainExecutor(context))
        } catch (e: Exception) {
            Log.e(TAG, "Camera could not be started", e)
        }
    }

    /**
     * Names the Camera2 implementation itself, so CameraX starts even where the host's manifest
     * lacks the camera-camera2 provider entry. Only the first configuration counts; later ones
     * (already configured) are ignored.
     */
    private fun configureCameraX() {
        try {
            ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())
        } catch (e: IllegalStateException) {
            // Already configured.
        }
    }

    private fun bindCamera(activity: FragmentActivity, provider: ProcessCameraProvider) {
        if (!cameraWanted || camera != null) return
        if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        cameraProvider = provider
        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
        }
        val executor = Executors.newSingleThreadExecutor(daemon("qris-camera-analysis"))
        analysisExecutor = executor
        val reader = qrReader(tryHarder = false)
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { it.setAnalyzer(executor) { image -> analyze(image, reader) } }
        provider.unbindAll()
        try {
            camera = provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        } catch (e: Exception) {
            // No back camera to bind (or the activity went away): release the analysis thread.
            executor.shutdown()
            analysisExecutor = null
            throw e
        }
    }

    /** Runs on the analysis thread; the reader belongs to that thread. */
    private fun analyze(image: ImageProxy, reader: MultiFormatReader) {
        try {
            if (!scanning.get()) return
            val text = decode(reader, frameLuminance(image)) ?: return
            if (scanning.compareAndSet(true, false)) {
                mainHandler.post { onQrResult?.invoke(text) }
            }
        } finally {
            image.close()
        }
    }

    /** The Y plane of a YUV_420_888 frame, padded to whole rows when its last row is short. */
    private fun frameLuminance(image: ImageProxy): LuminanceSource {
        val plane = image.planes[0]
        val rowStride = plane.rowStride
        val buffer = plane.buffer
        buffer.rewind()
        val data = ByteArray(rowStride * image.height)
        buffer.get(data, 0, minOf(buffer.remaining(), data.size))
        return PlanarYUVLuminanceSource(data, rowStride, image.height, 0, 0, image.width, image.height, false)
    }

    /**
     * Decodes the image behind uri and hands its QR text (or "" when there is none) to the
     * callback on the main thread.
     */
    fun getQRText(uri: Uri) {
        val resolver = context.contentResolver
        imageExecutor.execute {
            val text = try {
                decodeImage(resolver, uri)
            } catch (e: Exception) {
                Log.e(TAG, "Image could not be read: $uri", e)
                null
            }
            if (text == null) Log.w(TAG, "No QR code found in $uri")
            mainHandler.post {
                scanning.set(false)
                onQrResult?.invoke(text.orEmpty())
            }
        }
    }

    private fun decodeImage(resolver: ContentResolver, uri: Uri): String? {
        // Large photos are read at a reduced size: a QR still spans enough pixels, and the pixel
        // array stays small.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_IMAGE_SIDE) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: return null
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        bitmap.recycle()
        return decode(qrReader(tryHarder = true), RGBLuminanceSource(width, height, pixels))
    }

    /** Tries the local-contrast binarizer first, then the global one (flat, evenly lit codes). */
    private fun decode(reader: MultiFormatReader, source: LuminanceSource): String? {
        for (bitmap in listOf(BinaryBitmap(HybridBinarizer(source)), BinaryBitmap(GlobalHistogramBinarizer(source)))) {
            try {
                return reader.decodeWithState(bitmap).text
            } catch (e: ReaderException) {
                // Not found in this rendering; try the next.
            } finally {
                reader.reset()
            }
        }
        return null
    }

    private fun qrReader(tryHarder: Boolean): MultiFormatReader = MultiFormatReader().apply {
        val hints = mutableMapOf<DecodeHintType, Any>(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE))
        if (tryHarder) hints[DecodeHintType.TRY_HARDER] = true
        setHints(hints)
    }

    /** Turns the torch on or off, when the running camera has one. */
    fun switchCameraFlash() {
        val current = camera ?: return
        if (!current.cameraInfo.hasFlashUnit()) return
        torchOn = !torchOn
        current.cameraControl.enableTorch(torchOn)
    }

    fun turnOffCameraFlash() {
        if (torchOn) camera?.cameraControl?.enableTorch(false)
        torchOn = false
    }

    /** Stops scanning and releases the camera; restartCameraScanner starts it again. */
    fun stopCamera() {
        scanning.set(false)
        cameraWanted = false
        turnOffCameraFlash()
        try {
            cameraProvider?.unbindAll()
        } catch (e: Exception) {
            Log.e(TAG, "Camera could not be released", e)
        }
        camera = null
        analysisExecutor?.shutdown()
        analysisExecutor = null
    }

    private companion object {
        const val TAG = "QrisCameraBase"

        /** Longest side, in pixels, at which a picked image is decoded. */
        const val MAX_IMAGE_SIDE = 2048

        fun daemon(name: String) = ThreadFactory { runnable ->
            Thread(runnable, name).apply { isDaemon = true }
        }
    }
}
