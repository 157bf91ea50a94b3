/*
 * Writes a setResultVideos error as a warning under the activity's TAG, prefixing the given
 * message.
 */
package com.dradalia.talsaro.presentation

import logging.LazyLogFacade

internal suspend fun GalleryDirectoryActivity.logSetResultVideosError(errorMessage: String) {
    LazyLogFacade.w(TAG) { formatErrorMessage(errorMessage) }
}

private fun formatErrorMessage(errorMessage: String): String {
    return "setResultVideos errorMessage:$errorMessage"
}
