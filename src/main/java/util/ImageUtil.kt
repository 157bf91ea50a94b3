/*
 * Decodes, resizes, rotates and converts Android bitmaps, and writes them out as JPEG files.
 * decodeMaxWidth first reads only the image bounds, then picks a power-of-two sample size from the
 * EXIF-corrected width. It scales the decoded bitmap down to the maximum width and can rotate it
 * through getRotatedBitmap, with getExifOrientation supplying the angle.
 * createJpgFileCompressAndResizing builds on it: it decodes at up to 1920 px wide, writes a
 * quality-90 JPEG and copies the source EXIF tags across, rotating the pixels through bmpRotate
 * and rotate when that copy fails. getRotatedBitmap and rotate may recycle the bitmap passed to
 * them, so callers must not reuse an input afterwards.
 */
package util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.SurfaceView
import android.view.View
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import logging.LazyLogFacade
import androidx.core.content.ContextCompat

object ImageUtil {
    private const val LOGGING_TAG = "ImageUtil"
    /**
     * Width cap, in pixels, that createJpgFileCompressAndResizing passes to decodeMaxWidth.
     */
    private const val MAX_WIDTH = 1920

    /**
     * Returns a bitmap no wider than maxWidth in display orientation, or null on any exception or
     * OutOfMemoryError. A maxWidth of zero or less turns off all downscaling. The method is
     * synchronized on ImageUtil, so concurrent decodes run one at a time. Example: a 4000x3000
     * photo with maxWidth 1920 halves once to 2000x1500 with sample size 2, then is scaled by 0.96
     * to 1920x1440.
     */
    @JvmStatic
    @Synchronized
    fun decodeMaxWidth(
        strFilePath: String,
        maxWidth: Int,
        rotateImage: Boolean
    ): Bitmap? {
        LazyLogFacade.v(LOGGING_TAG) { strFilePath }
        var retData: Bitmap?

        try {
            val options = BitmapFactory.Options()
            // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(strFilePath, options)

            val exifOrientation: Int = getExifOrientation(strFilePath)
            // For a 90 or 270 degree EXIF rotation the stored width is the displayed height, so
            // the dimensions are swapped before they are compared with maxWidth.
            val realOutWidth: Int =
                if (exifOrientation == 90 || exifOrientation == 270) options.outHeight else options.outWidth
            val realOutHeight: Int =
                if (exifOrientation == 90 || exifOrientation == 270) options.outWidth else options.outHeight

            LazyLogFacade.v(LOGGING_TAG) { "realOutWidth=$realOutWidth, exifOrientation=$exifOrientation" }

            val width = Ref.IntRef()
            width.element = realOutWidth
            val height = Ref.IntRef()
            height.element = realOutHeight
            var sampleSize = 1

            // Halve the size until the width no longer reaches twice the maximum width
            while (maxWidth > 0 && width.element >= (maxWidth * 2)) {
                width.element = width.element / 2
                height.element = height.element / 2
                // sampleSize stays a power of two, matching how inSampleSize reduces the decode.
                sampleSize *= 2
            }

            LazyLogFacade.d(LOGGING_TAG) {
                val ref = width
                "Actual width={$realOutWidth}px, imageview.width={${ref.element}}px, actual height={$realOutHeight}px, imageview.height={${height.element}}px"
            }
            options.inJustDecodeBounds = false
            // Real decode with the chosen sample size; the result may still be up to twice
            // maxWidth wide.
            options.inSampleSize = sampleSize
            val bitmap: Bitmap? = BitmapFactory.decodeFile(strFilePath, options)
            var retBitmap: Bitmap? = bitmap
            // Fine step, which runs only when the sampled width still exceeds maxWidth, e.g. 2000
            // > 1920.
            if (maxWidth > 0 && width.element > maxWidth) {
                val ratio = maxWidth.toDouble() / width.element
                LazyLogFacade.d(LOGGING_TAG) {
                    "$ratio ${width.element} ${height.element}"
                }
                width.element = (width.element * ratio).toInt()
                height.element = (height.element * ratio).toInt()

                try {
                    // The decoded bitmap is still in stored orientation, so for 90/270 the swapped
                    // display dimensions are passed back as width=height.element and
                    // height=width.element.
                    if (exifOrientation == 90 || exifOrientation == 270) {
                        retBitmap = Bitmap.createScaledBitmap(
                            bitmap!!,
                            height.element.toInt(),
                            width.element.toInt(),
                            true
                        )
                        // createScaledBitmap can return the same instance when the size is
                        // unchanged, so the source is recycled only when a new bitmap came back.
                        if (retBitmap !== bitmap && bitmap != null && !bitmap.isRecycled) {
                            bitmap.recycle()
                        }
                    } else {
                        retBitmap = Bitmap.createScaledBitmap(
                            bitmap!!,
                            width.element.toInt(),
                            height.element.toInt(),
                            true
                        )
                        if (retBitmap !== bitmap && bitmap != null && !bitmap.isRecycled) {
                            bitmap.recycle()
                        }
                    }
                } catch (e: OutOfMemoryError) {
                    LazyLogFacade.e(LOGGING_TAG, e) { e.toString() }
                    options.inJustDecodeBounds = false
                    // On OutOfMemoryError while scaling, falls back to a plain decode at double
                    // the sample size and skips the exact scale; in the 2000 px example this
                    // yields a bitmap 1000 px wide.
                    options.inSampleSize = sampleSize * 2
                    retBitmap = BitmapFactory.decodeFile(strFilePath, options)
                }
            }
            // Rotation is optional because createJpgFileCompressAndResizing keeps the stored
            // orientation and copies the EXIF Orientation tag instead.
            retData = if (rotateImage) getRotatedBitmap(retBitmap, exifOrientation) else retBitmap

            return retData
        } catch (e: OutOfMemoryError) {
            LazyLogFacade.e(LOGGING_TAG, e) { e.toString() }
            return null
        } catch (e: Exception) {
            LazyLogFacade.e(LOGGING_TAG, e) { e.toString() }
            return null
        }
    }

    /**
     * Raster drawables are decoded again from the resource, and vector drawables are rendered at
     * their intrinsic size through Drawable.toBitmap. Any other drawable type, or a missing one,
     * gives null.
     */
    @JvmStatic
    fun Context.getBitmap(drawableRes: Int): Bitmap? {
        val drawable: Drawable? = ContextCompat.getDrawable(this, drawableRes)
        return when (drawable) {
            is BitmapDrawable -> BitmapFactory.decodeResource(resources, drawableRes)
            is VectorDrawable -> drawable.toBitmap()
            else -> null
        }
    }

    /**
     * Renders the drawable onto a new ARGB_8888 bitmap of its intrinsic size. A drawable without
     * an intrinsic size reports -1, which Bitmap.createBitmap rejects with an
     * IllegalArgumentException.
     */
    fun Drawable.toBitmap(): Bitmap {
        val width = intrinsicWidth
        val height = intrinsicHeight
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }

    /**
     * Returns null when decoding fails, either because Base64.decode throws on invalid text
     * (caught here) or because BitmapFactory cannot recognise the bytes.
     */
    fun base64StringToBitmap(base64String: String): Bitmap? {
        var decodedBitmap: Bitmap? = null
        try {
            LazyLogFacade.v(LOGGING_TAG) {
                base64String
            }
            // Strip a "data:...;base64," prefix if present
            val realBase64 = run {
                // Example: "data:image/png;base64,AAAA" keeps "AAAA"; a data: string without a
                // comma has no second part and is decoded whole.
                base64String.takeIf { it.startsWith("data:") }?.split(",")?.getOrNull(1)
                    ?: base64String
            }
            val decodedBytes = Base64.decode(realBase64, Base64.DEFAULT)
            LazyLogFacade.d(LOGGING_TAG) { "decoded bytes: ${decodedBytes.size}" }
            decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        } catch (e: Exception) {
            LazyLogFacade.e(LOGGING_TAG, e) { e.toString() }
        }

        return decodedBitmap
    }

    /**
     * Writes source as JPEG to destFile and returns whether compress reported success. Any
     * exception, including one from a null or unwritable destFile, gives false.
     */
    fun bitmapToJpgFile(
        context: Context,
        destFile: File?,
        source: Bitmap,
        quality: Int,
        useRefresh: Boolean
    ): Boolean {
        var isSuccessful = false

        try {
            // use closes the stream even if compress throws.
            FileOutputStream(destFile).use {
                val compressed = source.compress(Bitmap.CompressFormat.JPEG, quality, it)
                it.flush()
                isSuccessful = compressed
            }

            // When requested, asks the media scanner to index the written file; this broadcast is
            // skipped if writing threw.
            if (useRefresh) {
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(destFile)
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isSuccessful
    }

    /**
     * Null-tolerant wrapper over rotate: a null bmp gives null, and otherwise it returns rotate's
     * result, which recycles bmp for any non-zero angle.
     */
    fun bmpRotate(bmp: Bitmap?, angle: Float): Bitmap? {
        var rotatedBitmap: Bitmap? = null
        bmp?.let {
            rotatedBitmap = rotate(it, angle)
        }
        return rotatedBitmap
    }

    /**
     * Produces a resized JPEG copy of sourceAbsolutePath inside uploadPath and returns it, or null
     * when decoding fails or any exception escapes. uploadPath is joined directly to the file
     * name, so it needs its own trailing separator.
     */
    fun createJpgFileCompressAndResizing(uploadPath: String, sourceAbsolutePath: String): File? {
        try {
            val tmpFile = FileUtils.getUniqueFile(File(uploadPath + FileUtils.getFileName(sourceAbsolutePath)))
            // If the candidate from FileUtils.getUniqueFile already exists, the timestamped name
            // from fileNameWithTimeStamp is used instead when it passes isNotNull.
            var destFile = if (tmpFile != null && tmpFile.exists()) {
                val existedFileName = with(FileUtils) { sourceAbsolutePath.fileNameWithTimeStamp }
                if (existedFileName.isNotNull()) {
                    File("$uploadPath$existedFileName")
                } else {
                    tmpFile
                }
            } else {
                tmpFile
            }

            // Decoded without rotation: the pixels keep their stored orientation, and the
            // Orientation tag copied below tells viewers how to turn them.
            val resizedBitmap = decodeMaxWidth(sourceAbsolutePath, MAX_WIDTH, false) ?: return null

            var orientation = 0
            val exifTagArray = arrayOf(
                "Orientation",
                "DateTime",
                "Make",
                "Model",
                "Flash",
                "GPSLatitude",
                "GPSLongitude",
                "GPSLatitudeRef",
                "GPSLongitudeRef",
                "ExposureTime",
                "FNumber",
                "ISOSpeedRatings",
                "GPSTimeStamp",
                "GPSDateStamp",
                "WhiteBalance",
                "GPSProcessingMethod",
                "ExifVersion",
                "DateTimeOriginal",
                "DateTimeDigitized",
                "ExposureProgram",
                "SpectralSensitivity",
                "OECF",
                "ShutterSpeedValue",
                "ApertureValue",
                "BrightnessValue",
                "ExposureBiasValue",
                "MaxApertureValue",
                "SubjectDistance",
                "MeteringMode",
                "LightSource",
                "MakerNote",
                "UserComment"
            )
            // exifAttrArray[i] holds the source value of exifTagArray[i], or null when the source
            // lacks that tag.
            var exifAttrArray = arrayOfNulls<String>(exifTagArray.size)

            // Tags are read from the source before anything is written, so the original metadata
            // survives re-encoding, which writes a JPEG without them.
            val exif = ExifInterface(sourceAbsolutePath)
            exifTagArray.indices.forEach {
                exifAttrArray[it] = exif.getAttribute(exifTagArray[it])
                LazyLogFacade.v(LOGGING_TAG) { "${exifTagArray[it]}: ${exifAttrArray[it]}" }
            }

            destFile?.createNewFile()

            // Writes the resized bitmap as a quality-90 JPEG, replacing any existing content at
            // destFile.
            val out = FileOutputStream(destFile)
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            out.close()

            val absPath = destFile?.absolutePath
            LazyLogFacade.d(LOGGING_TAG) { "$absPath" }
            val fileExt = FileUtils.getFileExtension(absPath!!)
            var rotatedBitmap: Bitmap? = null
            try {
                // Copy the original EXIF tags into the new file
                if (fileExt.isNotNull() && "png".equals(fileExt, true).not()) {
                    val newExif = ExifInterface(absPath)
                    exifTagArray.indices.forEach {
                        if (exifAttrArray[it].isNotNull()) {
                            if (exifTagArray[it] == "Orientation" && exifAttrArray[it].isNotNull()) {
                                // orientation is captured only here, during the copy loop, so it
                                // is still 0 (ORIENTATION_UNDEFINED) if writing fails before the
                                // Orientation tag is reached.
                                orientation = exifAttrArray[it]!!.toInt()
                            }

                            newExif.setAttribute(exifTagArray[it], exifAttrArray[it])
                        }
                    }
                    newExif.saveAttributes()
                }
            } catch (e: Exception) {
                // EXIF could not be written: apply the known orientation to the pixels instead
                if (orientation != ExifInterface.ORIENTATION_UNDEFINED) {
                    if (getDegreeByOrientation(orientation) != 0F) {
                        // Example: orientation 6 (ORIENTATION_ROTATE_90) maps to 90 degrees. The
                        // pixels are rotated and the file is rewritten, so the image displays
                        // upright without EXIF.
                        rotatedBitmap = bmpRotate(resizedBitmap, getDegreeByOrientation(orientation))
                        rotatedBitmap?.let {
                            FileOutputStream(destFile).apply {
                                it.compress(Bitmap.CompressFormat.JPEG, 90, this)
                                close()
                            }
                        }
                    }
                } else {
                    // With no known orientation there is nothing to correct, so the failure is
                    // reported with the extension and source path.
                    LazyLogFacade.report("EXIF - fileExt:$fileExt, source:$sourceAbsolutePath", e.message)
                }
            } finally {
                // bmpRotate has already recycled resizedBitmap if it ran, so the isRecycled checks
                // prevent a second recycle.
                if (resizedBitmap.isRecycled.not()) {
                    resizedBitmap.recycle()
                }
                if (rotatedBitmap != null && rotatedBitmap.isRecycled.not()) {
                    rotatedBitmap.recycle()
                }
            }

            return destFile
        } catch (e: Exception) {
            LazyLogFacade.e(LOGGING_TAG, e) { e.toString() }
            return null
        }
    }

    /**
     * Maps EXIF orientation codes to degrees. Mirrored and unknown codes give 0.
     */
    fun getDegreeByOrientation(orientation: Int): Float {
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    }

    /**
     * Returns the EXIF rotation in degrees (0, 90, 180 or 270), not the raw tag value; mirrored,
     * missing or unreadable orientations give 0. filePath must be non-null, because only
     * IOException is caught and the !! would throw out of this method.
     */
    @Synchronized
    fun getExifOrientation(filePath: String?): Int {
        var degree = 0
        var exif: ExifInterface? = null

        try {
            exif = ExifInterface(filePath!!)
        } catch (e: IOException) {
            LazyLogFacade.e(LOGGING_TAG, e) { e.toString() }
        }

        if (exif != null) {
            // -1 is the default for a missing tag and leaves degree at 0.
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)
            LazyLogFacade.v(LOGGING_TAG) { "orientation: $orientation" }
            if (orientation != -1) {
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                }
            }
        }

        return degree
    }

    /**
     * For a URI with an authority, decodes the image, inserts it into MediaStore under the title
     * IMG_ plus the current millis, and returns the inserted item's URI string. A URI without an
     * authority, a missing file or a null insertImage result gives null. A stream that does not
     * decode makes the !! throw a NullPointerException, which is not caught.
     */
    fun getImageUrlWithAuthority(context: Context, uri: Uri): String? {
        if (uri.authority != null) {
            try {
                context.contentResolver.openInputStream(uri).use { inputStream ->
                    val bmp = BitmapFactory.decodeStream(inputStream)!!
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                    val path = MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        bmp,
                        "IMG_" + System.currentTimeMillis(),
                        null
                    )
                    val imageUrl = path?.let { Uri.parse(it).toString() }
                    return imageUrl
                }
            } catch (fileNotFoundException: FileNotFoundException) {
                Log.i("err getImageUrl...() : ", fileNotFoundException.toString())
            }
        }

        return null
    }

    fun getResourceUri(context: Context, resId: Int): String {
        val builder: Uri.Builder = Uri.Builder()
        return builder.scheme(android.content.ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.packageName)
            .appendPath(resId.toString()).build().toString()
    }

    /**
     * Rotates src about its centre with filtering and recycles src when a new bitmap is produced.
     * Zero degrees or a null src returns src unchanged. An OutOfMemoryError or exception returns
     * null and leaves src unrecycled.
     */
    @Synchronized
    fun getRotatedBitmap(src: Bitmap?, degrees: Int): Bitmap? {
        if (degrees != 0 && src != null) {
            val m = Matrix()
            m.setRotate(degrees.toFloat(), src.width.toFloat() / 2f, src.height.toFloat() / 2f)
            try {
                LazyLogFacade.d(LOGGING_TAG) { "rotate: $degrees" }
                val converted = Bitmap.createBitmap(src, 0, 0, src.width, src.height, m, true)

                if (src != converted && src.isRecycled.not()) {
                    src.recycle()
                }

                return converted
            } catch (e: OutOfMemoryError) {
                LazyLogFacade.e(LOGGING_TAG, e) { e.toString() }
                return null
            } catch (e: Exception) {
                LazyLogFacade.e(LOGGING_TAG, e) { e.toString() }
                return null
            }
        }

        return src
    }

    /**
     * These checks match the exact authority string only; any other URI, or one without an
     * authority, gives false.
     */
    fun isGooglePhotosUri(uri: Uri): Boolean = "com.google.android.apps.photos.content" == uri.authority

    fun isGooglePlayPhotosUri(uri: Uri): Boolean =
        "com.google.android.apps.photos.contentprovider" == uri.authority

    /**
     * Rotates about the origin, and createBitmap sizes the output to the rotated bounds, so 90
     * degrees on 400x300 gives 300x400. For a non-zero degree, img is recycled in finally even on
     * success, so only the returned bitmap may be used afterwards. Failure returns null.
     */
    fun rotate(img: Bitmap?, degree: Float): Bitmap? = if (degree == 0f || img == null) {
        img
    } else try {
        val w = img.width
        val h = img.height
        val mtx = Matrix()
        mtx.postRotate(degree)
        Bitmap.createBitmap(img, 0, 0, w, h, mtx, true)
    } catch (e: Exception) {
        e.printStackTrace()
        null

    } finally {
        if (img.isRecycled.not()) {
            img.recycle()
        }
    }

    /**
     * Scales the view's layout size to show loadedImage at the device density, with width =
     * imageWidth * DisplayUtils.density / imageDensity. Example: 300x200 with device density 3 and
     * imageDensity 2 gives 450x300. A null image or equal densities leave the layout untouched.
     */
    @Deprecated(message = "Use the ImageUtil.setResize(view, loadedImage, imageDensity) function instead.")
    fun setResize(view: View, loadedImage: Bitmap?, imageDensity: Float) {
        if (loadedImage == null) {
            return
        }

        val originalDensity = DisplayUtils.density

        if (imageDensity == originalDensity) {
            return
        }

        val lp = view.layoutParams
        val imageWidth = loadedImage.width
        val imageHeight = loadedImage.height

        lp.width = (imageWidth * originalDensity / imageDensity).toInt()
        lp.height = (imageHeight * originalDensity / imageDensity).toInt()

        view.layoutParams = lp
    }

    /**
     * Draws the view into a bitmap of its current size, so the view must be laid out: a zero width
     * or height makes createBitmap throw. A SurfaceView is briefly put on top of the window while
     * it draws, then restored.
     */
    fun View.toBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (this is SurfaceView) {
            setZOrderOnTop(true)
            draw(canvas)
            setZOrderOnTop(false)
        } else {
            draw(canvas)
        }
        return bitmap
    }
}
