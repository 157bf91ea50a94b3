// A stand-in for the file chooser library's FileChooser (package filechooser), not the real library:
// no registry serves it. The caller opens the system picker itself and hands its result to submit;
// the picked content is copied, under its display name, into the folder the chooser was built with
// (inside the app's external files directory, or its files directory when there is none), on a
// background thread, and the listener hears of the copy or of the error on the main thread.
package filechooser

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import java.io.File

class FileChooser(
    private val activity: Activity,
    private val folderName: String,
    private val multiple: Boolean,
) {
    private var listener: FileChooserListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setFileChooserListener(listener: FileChooserListener?) {
        this.listener = listener
    }

    fun submit(requestCode: Int, data: Intent) {
        val uri = data.data
        if (uri == null) {
            deliver { it.onError("No file was picked") }
            return
        }
        Thread {
            try {
                val dir = File(activity.getExternalFilesDir(null) ?: activity.filesDir, folderName)
                dir.mkdirs()
                val name = displayName(uri) ?: "file_${System.currentTimeMillis()}"
                val target = File(dir, name)
                val input = activity.contentResolver.openInputStream(uri)
                    ?: throw IllegalStateException("Cannot open $uri")
                input.use { src -> target.outputStream().use { src.copyTo(it) } }
                deliver { it.onFileChosen(ChosenFile(target.absolutePath)) }
            } catch (e: Exception) {
                deliver { it.onError(e.message) }
            }
        }.start()
    }

    private fun displayName(uri: android.net.Uri): String? {
        if (uri.scheme == "file") return uri.lastPathSegment
        activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getString(0)?.substringAfterLast('/')
            }
        }
        return null
    }

    private fun deliver(action: (FileChooserListener) -> Unit) {
        mainHandler.post { listener?.let(action) }
    }
}
