package share

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Hands text or files to another app through the system share sheet, titled [title] there. An
 * empty [packageName] lets the user pick any app; otherwise the share goes to that app only.
 */
class ShareSender {

    fun sendText(activity: Activity, packageName: String, title: String?, text: String?) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        send(activity, packageName, title, intent)
    }

    /**
     * One file goes as ACTION_SEND, several as ACTION_SEND_MULTIPLE; the receiving app is allowed
     * to read the content uris.
     */
    fun sendFiles(activity: Activity, packageName: String, uris: ArrayList<Uri>, mimeType: String, title: String?, text: String?) {
        val intent = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        intent.setType(mimeType)
            .putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        send(activity, packageName, title, intent)
    }

    private fun send(activity: Activity, packageName: String, title: String?, intent: Intent) {
        if (packageName.isNotEmpty()) {
            activity.startActivity(intent.setPackage(packageName))
        } else {
            activity.startActivity(Intent.createChooser(intent, title))
        }
    }
}
