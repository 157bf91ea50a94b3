package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the album read screen to show its delete popup (title, caution and delete button).
 */
object ShowDeleteAlbumPopup : StableConstants()
