/*
 * Data pairing a wrId with the album model to be modified.
 */
package com.dradalia.talsaro.presentation.album

import com.talsaro.data.model.album.AlbumModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class ModifyContent(
    val wrId: Long,
    val albumModel: AlbumModel
) : StableConstants()
