/*
 * Adds each compression result to the activity's two columns, the first URI under layoutOrigin and
 * the second under layoutDest, each tagged with key, result text and duration.
 */
package videoencode.preview

import android.net.Uri
import com.dradalia.talsaro.debug.videoencode.MediaCodecActivity

internal class MediaCodecResultHandler(private val activity: MediaCodecActivity) : Function6<Long?, Uri?, Uri?, String, String, String?, Unit> {

    override fun invoke(duration: Long?, largest: Uri?, destUri: Uri?, result: String, key: String, resolution: String?) {
        // Nothing is added once the activity is finishing.
        if (!activity.isFinishing) {

            activity.binding.layoutOrigin.addView(activity.createInfoView(key, result, largest, null, duration))
            activity.binding.layoutDest.addView(activity.createInfoView(key, result, destUri, resolution, duration))
        }
    }
}
