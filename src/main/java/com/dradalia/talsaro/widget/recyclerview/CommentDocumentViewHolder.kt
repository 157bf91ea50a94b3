/*
 * Row for a document attached to a comment, shown either in a horizontal strip or in a vertical
 * list. The constructor sets click handling, padding and width once, from deletable and
 * orientation. Each bind only stores the FileInfoHolder and redraws the icon, the name and the
 * action icon. Click handlers read the stored item when tapped, so they act on the last bound
 * file.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.presentation.widget.FileInfoHolder
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.widget.comment.TouchScrollControl
import app.databinding.CommentDocumentBindingBase
import util.DisplayUtils
import util.FileUtils
import util.StringHelper

class CommentDocumentViewHolder(
    val binding: CommentDocumentBindingBase,
    touchScrollControl: TouchScrollControl? = null,
    val deletable: Boolean = false,
    val orientation: Int = LinearLayout.VERTICAL,
    val onClickDetail: ((item: FileInfo?) -> Unit),
    val onClickDelete: ((item: FileInfo?) -> Unit)
) :
    CoroutineViewHolder(binding.root) {

    /**
     * Set on every bind, including to null, in which case both click handlers do nothing.
     */
    var item: FileInfoHolder? = null

    init {
        binding.layoutCommentDocument.setOnClickListener {
            item?.fileInfo?.let { it1 -> onClickDetail(it1) }
        }
        binding.ivCommentDocumentAction.run {
            visibility = View.VISIBLE
            setOnClickListener {
                // In deletable mode the action icon deletes; otherwise it opens the detail, the
                // same as tapping the row.
                item?.fileInfo?.let { it1 -> if (deletable) onClickDelete(it1) else onClickDetail(it1) }
            }
        }

        // Horizontal lists get no inner padding and a 200dp row beside the video and photos' 80dp
        // thumbnails; vertical rows get 16dp sides and 8dp top.
        if (orientation == LinearLayout.HORIZONTAL) {
            binding.layoutContainer.setPadding(0, 0, 0, 0)
            // Writes the width into the existing layout params, so the container must already have
            // params from inflation.
            binding.layoutContainer.layoutParams.width = DisplayUtils.convertDpToPx(binding.root.context, 200.0)
        } else {
            binding.layoutContainer.setPadding(DisplayUtils.convertDpToPx(binding.root.context, 16.0),
                                               DisplayUtils.convertDpToPx(binding.root.context, 8.0),
                                               DisplayUtils.convertDpToPx(binding.root.context, 16.0),
                                               0)
        }
        // Registers the document row with the touch scroll control when one is given.
        touchScrollControl?.setTouchControlView(binding.layoutCommentDocument)
    }

    fun onBindViewHolder(item: FileInfoHolder?) {
        this.item = item
        // A null item leaves the previous icon, name and spinner in place.
        if (item != null) {
            with(binding) {
                ivCommentDocumentIcon.background =
                    if (deletable) {
                        // No access key yet: the file is still uploading or its upload failed
                        if (StringHelper.isNull(item.fileInfo.access_key)) {
                            // A failed upload gets the error thumbnail and no spinner; a file
                            // still uploading gets a spinner over a plain n20 colour fill.
                            if (item.fileInfo.isUploadFail == true) {
                                progressLoading.visibility = View.GONE
                                ViewUtils.getDrawable(DrawableResourceIds.vic_thumbnail_error_small)
                            } else {
                                progressLoading.visibility = View.VISIBLE;
                                ColorDrawable(ViewUtils.getColor(ColorResourceIds.n20))
                            }
                        }
                        else {
                            progressLoading.visibility = View.GONE
                            // Once uploaded, FileUtil picks the icon from the extension taken off
                            // the original file name.
                            ViewUtils.getDrawable(FileUtil.getFileIconNew(FileUtils.getExtFromFileName(item.fileInfo.original_file_name)))
                        }
                    }
                    else {
                        // Non-deletable rows never touch progressLoading, so it stays as the
                        // layout or an earlier bind left it.
                        ViewUtils.getDrawable(FileUtil.getFileIconNew(FileUtils.getExtFromFileName(item.fileInfo.original_file_name)))
                    }

                tvCommentDocumentContents.text = item.fileInfo.original_file_name

                // Shows a delete icon when deletable, otherwise a right arrow, tinted n90 in
                // place; a null drawable passes through untinted.
                ivCommentDocumentAction.setImageDrawable(ViewUtils.getDrawable(if (deletable) DrawableResourceIds.vic_delete_round_20dp_n200 else DrawableResourceIds.vic_arrow_right).apply { this?.setTint(ViewUtils.getColor(ColorResourceIds.n90)) })
            }
        }
    }

}
