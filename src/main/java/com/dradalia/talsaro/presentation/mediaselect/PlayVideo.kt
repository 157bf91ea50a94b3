package com.dradalia.talsaro.presentation.mediaselect

import com.dradalia.talsaro.presentation.core.StableConstants
import gallery.MediaItem

/**
 * Event requesting playback of the given media item.
 */
data class PlayVideo(val itemGalleryMedia: MediaItem) : StableConstants()
