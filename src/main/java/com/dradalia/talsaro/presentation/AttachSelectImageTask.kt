/*
 * Builds the result for the image picker from the chosen URIs and closes the picker. It caps the
 * selection at the activity's maxCount and turns the kept items into resized image info. It sets a
 * cancel result, a result carrying that info, or a code for when the info could not be built. The
 * Intent is also merged into activityToReturn when that is set, and finishing always runs on the
 * main dispatcher.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.talsaro.data.model.common.CommonClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

internal class AttachSelectImageTask(
    private val activity: GalleryDirectoryActivity,
    private val uriList: ArrayList<Uri>,
) {
    suspend fun run() {
        activity.queryPopup(10004)
        // Counts how many picks were dropped, for example 12 URIs with maxCount 10 gives overCount
        // 2, while 3 URIs gives 0.
        val overCount = max(0, uriList.size - activity.maxCount)
        val selectCount = uriList.size
        val currentCount = min(activity.maxCount, selectCount)
        // subList needs convertBundleList to return at least currentCount entries.
        val bundleList = activity.convertBundleList(uriList).subList(0, currentCount)

        if (bundleList.isEmpty()) {
            activity.setResult(Activity.RESULT_CANCELED, null)
        } else {
            /* bundle list for attachment */
            val list = activity.getResizeImageInfo(bundleList)
            if (list != null) {
                val editOriginPathMap = activity.getEditOriginPathMap(bundleList)
                val bundle =
                    Intent().apply {
                        putExtra("multi", CommonClass.toArrayJson(list))
                        putExtra("editOriginPathMap", editOriginPathMap)
                    }
                // The selected and dropped counts are added only when the cap cut something off,
                // so a caller finds these extras only in that case.
                if (overCount > 0) {
                    bundle.putExtra("selectCount", selectCount)
                    bundle.putExtra("overCount", overCount)
                }
                // The same extras go onto activityToReturn when it is non-null, with clear-top and
                // single-top flags.
                activity.activityToReturn?.apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    putExtras(bundle)
                }
                activity.setResult(502, bundle)
            } else {
                activity.setResult(505)
            }
        }

        // This runs whichever result branch was taken.
        withContext(Dispatchers.Main) {
            activity.finishSelectImage(activity)
        }
    }
}
