/*
 * Data holding the album model, possibly null, for a back press.
 */
package com.dradalia.talsaro.presentation.album

import com.talsaro.data.model.album.AlbumModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class BackPressed(
    val albumModel: AlbumModel?
): StableConstants()
