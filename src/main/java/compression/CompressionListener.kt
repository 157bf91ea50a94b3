package compression

import android.net.Uri

/**
 * Receives the video compressor's events for one job, each naming the job's key: queued (onWait),
 * started, progress in percent, passed through without encoding, finished with the elapsed
 * milliseconds and the output, cancelled, or failed with a message.
 */
abstract class CompressionListener {

    abstract fun onWait(key: String)

    abstract fun onStart(key: String)

    abstract fun onProgress(key: String, value: Float)

    abstract fun onPassEncoding(key: String, origin: Uri, largest: Uri?)

    abstract fun onSuccess(index: Long, key: String, origin: Uri, largest: Uri?)

    abstract fun onCancelled(key: String)

    abstract fun onFailure(key: String, failureMessage: String)
}
