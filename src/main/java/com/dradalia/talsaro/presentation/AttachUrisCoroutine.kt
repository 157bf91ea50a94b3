/*
 * Sends the picked URIs to setResultVideos when the activity's videoMode is set, otherwise to
 * attachSelectImage.
 */
package com.dradalia.talsaro.presentation

import android.net.Uri

internal suspend fun GalleryDirectoryActivity.attachUris(uriList: ArrayList<Uri?>) {
    if (videoMode) {
        setResultVideos(uriList)
    } else {
        attachSelectImage(uriList)
    }
}
