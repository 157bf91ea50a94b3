/*
 * Data pairing a ReportDetailViewModel header with the media grid state to show.
 */
package com.dradalia.talsaro.presentation.album

import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.widget.MediaGridState

data class UpdateData(
    val header: ReportDetailViewModel,
    val multiMedia: MediaGridState
) : StableConstants()
