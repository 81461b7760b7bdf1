/*
 * Turns a view into a shareable image: the view is drawn whole (its full content height) on a white
 * bitmap, written as a PNG into the app's cache (cache/receipts/) and handed out as a content Uri
 * of the SDK's FileProvider, which other apps can read once granted.
 */
package com.jaldezo.qris.sdk.internal.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import java.io.File

class ImageHelper {

    fun createBitmapUriFromView(context: Context, view: View): Uri {
        val bitmap = drawView(context, view)
        val folder = File(context.cacheDir, RECEIPTS_FOLDER).apply { mkdirs() }
        val file = File(folder, "receipt_${System.currentTimeMillis()}.png")
        try {
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            bitmap.recycle()
        }
        return FileProvider.getUriForFile(context, fileProviderAuthority(context), file)
    }

    /**
     * The view as it is laid out; a view not laid out yet (its screen still hidden) is first
     * measured at the screen's width and the height its content needs.
     */
    private fun drawView(context: Context, view: View): Bitmap {
        if (view.width == 0 || view.height == 0) {
            val width = context.resources.displayMetrics.widthPixels
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(view.left, view.top, view.left + view.measuredWidth, view.top + view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A receipt has no transparent parts, whatever the view's own background.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    private companion object {
        /** The folder under the cache dir that res/xml/qris_file_paths shares. */
        const val RECEIPTS_FOLDER = "receipts"

        /** The authority of the SDK's FileProvider as the manifest declares it. */
        fun fileProviderAuthority(context: Context) = "${context.packageName}.qris.fileprovider"
    }
}
