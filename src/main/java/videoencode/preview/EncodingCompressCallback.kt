/*
 * Turns compressor events into UI updates for the adapter. Each event hops to the UI thread,
 * records the job's JobState in encodingItems under its key, repaints that row's holder if it is
 * on screen, and passes final outcomes to the adapter's setResult. Waiting maps to NONE, started
 * maps to ENCODING, and both success and pass map to COMPLETE.
 */
package videoencode.preview

import android.net.Uri
import com.dradalia.talsaro.debug.videoencode.MediaCodecActivity.Companion.JobState
import compression.CompressionListener

class EncodingCompressCallback(private val adapter: EncodingPreviewAdapter) : CompressionListener() {

    override fun onSuccess(index: Long, key: String, origin: Uri, largest: Uri?) {
        adapter.activity.runOnUiThread {
            adapter.encodingItems[key] = JobState.COMPLETE
            adapter.findViewHolder(key)?.setCurrentStatus(JobState.COMPLETE)
            // index fills the duration slot, and origin comes before largest; the result handler
            // puts the second URI in the origin column and the third in the dest column.
            adapter.setResult(index, origin, largest, "success", key, null)
        }
    }

    override fun onCancelled(key: String) {
        adapter.activity.runOnUiThread {
            adapter.encodingItems.remove(key)
        }
    }

    override fun onFailure(key: String, failureMessage: String) {
        adapter.activity.runOnUiThread {
            adapter.encodingItems.remove(key)
            adapter.setResult(null, null, null, failureMessage, key, null)
        }
    }

    override fun onWait(key: String) {
        adapter.activity.runOnUiThread {
            adapter.encodingItems[key] = JobState.NONE
            adapter.findViewHolder(key)?.setCurrentStatus(JobState.NONE)
        }
    }

    override fun onStart(key: String) {
        adapter.activity.runOnUiThread {
            adapter.encodingItems[key] = JobState.ENCODING
            adapter.findViewHolder(key)?.setCurrentStatus(JobState.ENCODING)
        }
    }

    override fun onPassEncoding(key: String, origin: Uri, largest: Uri?) {
        adapter.activity.runOnUiThread {
            adapter.encodingItems[key] = JobState.COMPLETE
            adapter.findViewHolder(key)?.setCurrentStatus(JobState.COMPLETE)
            adapter.setResult(null, origin, largest, "pass", key, null)
        }
    }

    override fun onProgress(key: String, value: Float) {
        adapter.activity.runOnUiThread {
            // Progress reuses the duration label, truncated to a whole percent, so 42.7 shows as
            // 42%.
            adapter.findViewHolder(key)?.tvDuration?.text = "${value.toInt()}%"
        }
    }

}
