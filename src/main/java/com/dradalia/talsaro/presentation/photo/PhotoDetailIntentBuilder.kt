/*
 * Builds the intent that opens PhotoDetailActivity, packing the image list and display options as
 * extras.
 */
package com.dradalia.talsaro.presentation.photo

import android.content.Context
import android.content.Intent
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo

class PhotoDetailIntentBuilder {
    fun newIntent(
        packageContext: Context,
        images: ArrayList<ImageInfo>,
        index: Int?,
        profile: Boolean?,
        gaMenuName: String?,
        gaScreenName: String?,
        hasOriginalPhoto:  Boolean = false,
        blockAd:  Boolean = false,
        showDownload: Boolean = true,
    ) = Intent(packageContext, PhotoDetailActivity::class.java).apply {
        // The images travel as one JSON string under "urlList", not as parcelables.
        putExtra("urlList", CommonClass.toArrayJson(images))

        // Null arguments add no extra at all, so the receiver sees a missing key rather than a
        // stored null.
        index?.let { putExtra("index", it) }
        profile?.let { putExtra("profile", it) }
        gaMenuName?.let { putExtra("GA_MENU_NAME", it) }
        gaScreenName?.let { putExtra("GA_SCREEN_NAME", it) }

        // The three flags are always written, so their defaults reach the receiver too.
        putExtra("HAS_ORIGINAL_PHOTO", hasOriginalPhoto)
        putExtra("blockAd", blockAd)
        putExtra("SHOW_DOWNLOAD", showDownload)
    }
}
