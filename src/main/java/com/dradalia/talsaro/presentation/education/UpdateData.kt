/*
 * Bundles header, body and media grid state for one update, and the attached files and material
 * list may be null.
 */
package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.widget.AttachedFileList
import com.dradalia.talsaro.presentation.widget.MediaGridState
import com.dradalia.talsaro.presentation.widget.MediaItemList

data class UpdateData(
    val header: WriterInfoState,
    val body: ActivityReportItemState,
    val multiMedia: MediaGridState,
    val files: AttachedFileList?,
    val material: MediaItemList?
) : StableConstants()
