/*
 * Builds camera capture intents for photos and videos, and records in savePath where the capture
 * will be written. newMediaIntent later reads savePath to package the photo, so getCameraIntent
 * has to run first. From Android Q on, a MediaStore row is inserted and its content Uri string is
 * stored. Before Q, a temp file under DCIM/Camera, or the given saveDir for video, is exposed
 * through a FileProvider Uri, and its absolute path is stored. Photo intents go to the caller's
 * callback, while video intents are started directly with request code 5.
 */
package com.dradalia.talsaro.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.talsaro.data.model.common.ImageInfo
import util.FileUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CameraIntentHelper(private val context: Context) {
    var savePath: String? = null

    /**
     * The taken picture as the pickers return one image: its ImageInfo as JSON under "image". From
     * Q on [savePath] holds the photo's content Uri, whose file path is looked up; before Q it is
     * the file's path.
     */
    val newMediaIntent: Intent
        get() {
            val saved = savePath
            // Only a string with the content: scheme is treated as a Uri; a pre-Q file path goes
            // to the else branch and is used unchanged.
            val isContentUri = saved != null && saved.startsWith("content:")
            val path = if (saved != null && isContentUri) FileUtils.getPathFromUri(context, Uri.parse(saved)) else saved
            // When savePath is unset, or the lookup gives a null or empty path, the result is an
            // empty ImageInfo rather than a failure.
            val image = if (path.isNullOrEmpty()) ImageInfo() else ImageInfo(File(path))
            // Keeps the content Uri string on the ImageInfo besides the resolved file path.
            if (isContentUri) image.setFileOriginalUri(saved)
            return Intent().putExtra("image", image.toJson())
        }

    /**
     * The callback is called only when some activity resolves the capture intent and an output
     * location was set up; otherwise nothing starts and savePath keeps its previous value.
     */
    fun getCameraIntent(startActivityCallback: (intent: Intent) -> Unit) { // take the photo using the device's default camera app

        // create a file to save the image
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // Ensure that there's a camera activity to handle the intent
            if (cameraIntent.resolveActivity(context.packageManager) != null) {
                // Gives a name of the form JPEG_<yyyyMMdd_HHmmss>_.jpg.
                val fileName = createImageFileName(".jpg")
                val videoContentValues = ContentValues()

                videoContentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                videoContentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                videoContentValues.put(MediaStore.Video.Media.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}/Camera") // Location where you want to save the image.
                videoContentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                // The MediaStore row is created before the camera starts, and the camera writes
                // into this Uri through EXTRA_OUTPUT.
                val imageUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, videoContentValues)

                savePath = imageUri.toString()

                // Grants the camera app write access to the output Uri.
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

                // Start the camera activity
                startActivityCallback(cameraIntent)
            }
        } else {
            val folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Camera").absolutePath

            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // Ensure that there's a camera activity to handle the intent
            if (cameraIntent.resolveActivity(context.packageManager) != null) {
                var photoFile: File? = null
                try {
                    // With an empty extension the name is JPEG_<timestamp>_, used as the temp-file
                    // prefix; createTempFile appends random digits and ".jpg".
                    val fileName = createImageFileName("")
                    val folder = File(folderPath)
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    photoFile = File.createTempFile(fileName, ".jpg", folder)
                } catch (ex: Exception) {
                }
                // Any exception above leaves photoFile null, so no intent is started.
                if (photoFile != null) {
                    savePath = photoFile.absolutePath
                    cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    // getUriForFile throws unless this authority matches a FileProvider the app
                    // declares and that provider's paths cover the DCIM folder.
                    val photoURI = FileProvider.getUriForFile(context, "com.classnote.android.release.GenericFileProvider", photoFile)
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityCallback(cameraIntent)
                }
            }
        }
    }

    /**
     * Creates a temp file in saveDir for the video. If that fails, savePath is cleared and the
     * intent still starts, but without EXTRA_OUTPUT.
     */
    fun takeVideo(activity: Activity, saveDir: String) {
        val cameraIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)

        if (cameraIntent.resolveActivity(activity.packageManager) != null) {
            var vidFile: File? = null
            try {
                // Temp-file prefix mp4_<yyyyMMdd_HHmmss>_; createTempFile adds random digits
                // before ".mp4".
                val fileName = "mp4_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + "_"
                vidFile = File.createTempFile(fileName, ".mp4", File(saveDir))
            } catch (ex: Exception) {
                savePath = null
            }
            if (vidFile != null) {
                savePath = vidFile.absolutePath
                val uri = FileProvider.getUriForFile(context, "com.classnote.android.release.GenericFileProvider", vidFile)
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            }
            activity.startActivityForResult(cameraIntent, 5)
        }
    }

    /**
     * Q-and-later video capture: inserts a MediaStore video row and stores its Uri string in
     * savePath.
     */
    fun takeVideoQ(activity: Activity) {
        val cameraIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)

        if (cameraIntent.resolveActivity(context.packageManager) != null) {
            val fileName = "mp4_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + "_" + ".mp4"
            val videoContentValues = ContentValues()

            videoContentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            videoContentValues.put(MediaStore.Images.Media.MIME_TYPE, "video/*")
            videoContentValues.put(MediaStore.Video.Media.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}/Camera") // Location where you want to save the video.
            videoContentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)

            val videoUri = activity.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoContentValues)
            savePath = videoUri.toString()
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
            activity.startActivityForResult(cameraIntent, 5)
        }
    }

    companion object {
        /**
         * Returns "JPEG_" + timestamp + "_" + extension; a null extension is appended as the text
         * "null".
         */
        fun createImageFileName(extension: String?): String { // create an image file name
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            return "JPEG_" + timeStamp + "_" + extension
        }
    }
}
