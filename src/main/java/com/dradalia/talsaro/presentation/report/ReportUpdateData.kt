/*
 * Immutable snapshot of a report's display content: header, media grid, body, optional attached
 * files and material, and whether the notice-talk option is shown. Files and material may be null,
 * and toString then prints "null" for them under the label UpdateData.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.widget.AttachedFileList
import com.dradalia.talsaro.presentation.widget.MediaGridState
import com.dradalia.talsaro.presentation.widget.MediaItemList

data class ReportUpdateData(
    val header: ReportHeaderState,
    val multiMedia: MediaGridState,
    val body: ReportItemState,
    val files: AttachedFileList?,
    val material: MediaItemList?,
    val showNoticeTalk: Boolean
) : StableConstants() {

    override fun toString(): String {
        return "UpdateData(header=$header, multiMedia=$multiMedia, body=$body, files=$files, material=$material, showNoticeTalk=$showNoticeTalk)"
    }
}
