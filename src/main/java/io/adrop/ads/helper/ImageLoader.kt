/*
 * Saves ad images to app storage and shows images in an ImageView through an in-memory LRU cache,
 * running network and decoding work on the SDK coroutine scope. downloadImage names the saved file
 * with the CRC32 of the URL and writes the raw bytes to a temp file first. It then decodes that
 * temp file smaller and saves the result as the final PNG. It calls the completion callback once
 * the file exists already, or after the download finishes or fails. loadImage checks the cache,
 * clears the view, and then opens the URL twice: once to read the size and once to decode at a
 * reduced sample size. Both paths use openStream, which throws on any response other than 200.
 */
package io.adrop.ads.helper

import kotlinx.coroutines.launch
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Environment
import android.widget.ImageView
import app.ads.util.BitmapLruCache
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.adrop.ads.AdropInternal
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.CRC32
import kotlin.math.max
import kotlin.math.min

internal object ImageLoader {
    /**
     * The size passed is one eighth of the maximum heap in KiB; for example, a 256 MiB heap gives
     * 262144 / 8 = 32768.
     */
    private val bitmapCache = BitmapLruCache(((Runtime.getRuntime().maxMemory() / 1024).toInt() / 8))
    fun downloadImage(context: Context, imageUrl: String, inCompletable: () -> Unit) {
        // An empty URL finishes at once without starting a coroutine or touching storage.
        if (imageUrl.isEmpty()) {
            inCompletable()
            return
        }

        val scope = AdropInternal.getInstance().scope

        scope.launch {
            val store = File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "images"
            )

            if (store.exists().not()) store.mkdirs()

            val crc = CRC32().apply {
                update(imageUrl.toByteArray())
            }

            // The same URL always gives the same CRC value, so a later call finds the saved file
            // and skips the network.
            val file = File(store, "adrop_ad_${crc.value}.png")
            val tmpFile = File(store, "adrop_ad_${crc.value}_tmp.png")

            // Only the final file counts as done; a leftover temp file does not.
            if (file.exists()) {
                inCompletable()
                return@launch
            }

            var fos: FileOutputStream? = null
            var inputStream: InputStream? = null

            try {
                inputStream = openStream(imageUrl)
                fos = FileOutputStream(tmpFile)

                val buffer = ByteArray(8192)
                var length: Int
                while (inputStream.read(buffer).also { length = it } != -1) {
                    fos.write(buffer, 0, length)
                }

                fos.flush()

                // The first decode only reads the bounds into outWidth and outHeight and returns
                // no bitmap.
                BitmapFactory.Options().let { option ->
                    option.inJustDecodeBounds = true

                    BitmapFactory.decodeFile(tmpFile.absolutePath, option)

                    // 리사이즈하고자 하는 비트맵은 작은 쪽의 크기만을 기준으로 한다.
                    val px = 1024

                    // Sampling follows the smaller dimension. For example, 4096x2560 gives min(4,
                    // 2) = 2, and an image below 1024 on either side gives 0, which max raises to
                    // 1.
                    val inSampleSize = max(1, min(option.outWidth / px, option.outHeight / px))

                    option.inJustDecodeBounds = false
                    option.inSampleSize = inSampleSize

                    // This returns null when decoding fails, so the ?.run below writes the final
                    // file only for a real bitmap.
                    BitmapFactory.decodeFile(tmpFile.absolutePath, option)
                }?.run {
                    FileOutputStream(file).use {
                        compress(Bitmap.CompressFormat.PNG, 90, it)
                    }
                }

            } catch (e: Exception) {
                // Removes a partly written final PNG so a later call does not treat it as
                // complete.
                if (file.exists()) file.delete()
            } finally {
                try {
                    inputStream?.close()
                    fos?.close()
                } catch (_: Exception) {
                }

                // The temp file is removed and the callback runs here in both the success and the
                // failure case.
                if (tmpFile.exists()) tmpFile.delete()
                inCompletable()
            }
        }
    }

    fun loadImage(imageView: ImageView, url: String, rounded: Boolean = false) {
        if (url.isEmpty()) return

        val sdk = AdropInternal.getInstance()
        val cachedBitmap = bitmapCache.get(url)
        if (cachedBitmap != null) {
            showBitmap(imageView, cachedBitmap)
            return
        }

        // Clears the view at once so it does not keep showing an older image while the new one
        // loads.
        showBitmap(imageView, null)

        val scope = sdk.scope

        scope.launch {
            try {
                val displayMetrics = imageView.context.resources.displayMetrics
                // Negative layout sizes, such as MATCH_PARENT and WRAP_CONTENT, fall back to the
                // screen size as the target.
                val screenWidth =
                    if (imageView.layoutParams.width < 0) displayMetrics.widthPixels else imageView.layoutParams.width
                val screenHeight =
                    if (imageView.layoutParams.height < 0) displayMetrics.heightPixels else imageView.layoutParams.height

                var inStream = openStream(url)

                val options = BitmapFactory.Options().apply(block = {
                    inJustDecodeBounds = true
                })

                BitmapFactory.decodeStream(inStream, null, options)
                // The bounds pass uses up this stream, so the URL is opened again for the real
                // decode.
                inStream.close()

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both height and width larger than the requested height and width.
                var sampleSize = 1
                if (options.outHeight > screenHeight || options.outWidth > screenWidth) {
                    val halfHeight = options.outHeight / 2
                    val halfWidth = options.outWidth / 2

                    // Doubles the sample size while half of the source still fits the target. For
                    // example, 4000x4000 into 1000x1000 gives 1, then 2, then 4, and stops when
                    // 500 is less than 1000.
                    while ((halfHeight / sampleSize) >= screenHeight && (halfWidth / sampleSize) >= screenWidth) {
                        sampleSize *= 2
                    }
                }

                options.inSampleSize = sampleSize
                options.inJustDecodeBounds = false

                inStream = openStream(url)
                var loadedBitmap = BitmapFactory.decodeStream(inStream, null, options)
                inStream.close()

                if (loadedBitmap != null) {
                    // Rounding is done here only on API levels below S.
                    if (rounded && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        loadedBitmap = roundBitmap(loadedBitmap)
                    }

                    // The bitmap is cached under the URL alone, so the next loadImage for that URL
                    // returns it at once.
                    bitmapCache.put(url, loadedBitmap)
                    showBitmap(imageView, loadedBitmap)
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun showBitmap(imageView: ImageView, bitmap: Bitmap?) {
        val executor = AdropInternal.getInstance().uiThreadExecutor
        // setImageBitmap runs on the UI executor because this method is also called from the
        // coroutine.
        executor.execute {
            imageView.setImageBitmap(bitmap)
        }
    }

    private fun roundBitmap(bitmap: Bitmap): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, w, h)
        val rectF = RectF(rect)
        // With the radius set to half the width, a square bitmap becomes a circle.
        val roundPx = (w / 2).toFloat()
        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = 0xFF424242.toInt()
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
        // SRC_IN keeps the bitmap's pixels only where the rounded shape was drawn, so everything
        // outside it stays transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    @Throws(IOException::class)
    private fun openStream(url: String): InputStream = // 입력 스트림 구동
        (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection).run {
            doInput = true
            connect()
            // Any status other than 200 throws, and both callers catch the exception:
            // downloadImage cleans up and calls its callback, and loadImage ignores it.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP error code: $responseCode")
            }
            inputStream
        }
}
