/*
 * Event carrying the media item the screen should play as a video.
 */
package com.dradalia.talsaro.presentation.mediaselect

import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem

data class PlayVideo(val itemGalleryMedia: MediaItem) : StableConstants()
