/*
 * Turns the final image list from a gallery selection into the gallery screen's result. A
 * non-empty list returns result 502 with the images as JSON under "multi" and the edit path map.
 * These extras are also copied onto the activity's returnIntent when it exists. A null or empty
 * list returns 505 with no data. In both cases the image cache is cleared and the activity
 * finishes, while a cancelled selection only closes the progress dialog.
 */
package com.dradalia.talsaro

import android.content.Intent
import callback.Callback2
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import ui.ImageCache
import java.util.ArrayList
import java.util.HashMap

class ResultCallback(
    private val pathMap: HashMap<String?, String?>?,
    private val activity: GallerySelectActivity
) : Callback2<ArrayList<ImageInfo?>?> {
    override fun onCompleted(list: ArrayList<ImageInfo?>?) {
        if (list != null && !list.isEmpty()) {
// Return intent w/ results.
            val intent = Intent()
            intent.putExtra("multi", CommonClass.toArrayJson(list))
// map data
            intent.putExtra("editOriginPathMap", pathMap)
            // Each returnIntent call is skipped when returnIntent is null.
            activity.returnIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.returnIntent?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.returnIntent?.putExtras(intent)
            // The result code 502 is passed on unchanged by ImageDirectoryActivity to its own
            // caller.
            activity.setResult(502, intent)
        } else {
            activity.setResult(505)
        }
        // The cache is cleared on both branches, before the activity finishes.
        ui.ImageCache.getsInstance().clear()
        activity.finish()
    }

    /**
     * Cancelling leaves the gallery open and sets no result.
     */
    override fun onCancelled() {
        activity.closeProgress()
    }
}
