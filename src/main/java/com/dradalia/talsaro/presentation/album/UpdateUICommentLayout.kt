/*
 * Data holding the commentEtiquetteVisible flag for updating the comment layout.
 */
package com.dradalia.talsaro.presentation.album

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateUICommentLayout(
    val commentEtiquetteVisible: Boolean,
) : StableConstants()
