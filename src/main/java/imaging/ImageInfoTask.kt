/*
 * Runs as a thread that copies each uri into a fresh file under the folder and reports each copy
 * to the listener, then the whole SelectedImages batch. A uri with no scheme or a file scheme is
 * read as a path; any other goes through the content resolver. setContext and setListener must be
 * called before start(), and without a context only an error is reported. Any exception stops the
 * loop and goes to onError, after the images already reported.
 */
package imaging

import android.content.Context
import android.net.Uri
import imageprocessor.ImageProcessCallback
import media.SelectedImages
import processedimage.ProcessedImage
import java.io.File
import java.io.FileOutputStream

/**
 * Copies each image uri (content or file) into [folderName] under the app's external files
 * folder and hands the copies to the listener, one by one and then as a batch. No caller reads
 * a thumbnail, so [createThumbnails] makes none.
 */
class ImageInfoTask(
    private val uris: Array<String>,
    private val folderName: String,
    private val createThumbnails: Boolean
) : Thread() {

    private var listener: ImageProcessCallback? = null
    private var context: Context? = null

    fun setListener(listener: ImageProcessCallback?) {
        this.listener = listener
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    override fun run() {
        // Copied to a local so the null check holds for the whole run.
        val context = context
        if (context == null) {
            listener?.onError("No context to read the images with")
            return
        }
        try {
            // Falls back to internal storage when no external files directory is available.
            val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, folderName)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val images = SelectedImages()
            uris.forEachIndexed { index, uriString ->
                val uri = Uri.parse(uriString)
                val name = (uri.lastPathSegment ?: "image").substringAfterLast('/')
                val target = File(folder, "${System.currentTimeMillis()}_${index}_$name")
                val input = if (uri.scheme == null || uri.scheme == "file") {
                    File(uri.path ?: uriString).inputStream()
                } else {
                    context.contentResolver.openInputStream(uri)
                } ?: throw IllegalStateException("Cannot open $uriString")
                // use closes both streams, even when the copy throws.
                input.use { source -> FileOutputStream(target).use { source.copyTo(it) } }
                val image = ProcessedImage(target.absolutePath)
                images.addImage(image)
                listener?.onProcessedImage(image)
            }
            // Reached only when every uri was copied; onError may receive a null message.
            listener?.onProcessedImages(images)
        } catch (e: Exception) {
            listener?.onError(e.message)
        }
    }
}
