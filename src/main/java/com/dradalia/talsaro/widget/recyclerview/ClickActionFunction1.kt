/*
 * A single callable type that serves several click handlers, chosen by kind. Each branch casts the
 * owner and the argument, so both must match the kind used when the function is built.
 */
package com.dradalia.talsaro.widget.recyclerview

import com.talsaro.data.model.common.FileBase
import com.dradalia.talsaro.presentation.widget.FileItem2
import logging.LazyLogFacade

class ClickActionFunction1(
    private val owner: Any,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                LazyLogFacade.warn((owner as BannerAdFitBizBoardViewHolder).tag, LogMessageSupplier(p1 as String?, 1))
            }
            1 -> {
                (owner as FilePreviewViewHolder2).onClickFileView(p1 as FileBase)
            }
            2 -> {
                with(owner as FilePreviewAdapter) {
                    ((items.getOrNull(p1 as Int)?.value) as? FileItem2)?.let {
                        onClickFile(it.file)
                    }
                }
            }
            else -> {
                with(owner as MultiMediaAdapter) {
                    // The index is shifted down by the count of type-1 items. For example,
                    // position 5 with two such items gives photo index 3.
                    onClickPhoto(p1 as Int - items.count { it.type == 1 }, photoInfos)
                }
            }
        }
    }
}
