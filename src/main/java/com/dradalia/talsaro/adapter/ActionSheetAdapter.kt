package com.dradalia.talsaro.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dradalia.talsaro.upload.UploadInfo

/**
 * Item callback of the failed-upload list: one row a upload id; a row is redrawn when any field
 * its text shows (files, failure, server response) has changed.
 */
class ActionSheetAdapter : DiffUtil.ItemCallback<UploadInfo>() {

    override fun areItemsTheSame(oldItem: UploadInfo, newItem: UploadInfo): Boolean =
        oldItem.uploadId == newItem.uploadId

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: UploadInfo, newItem: UploadInfo): Boolean =
        oldItem.toString() == newItem.toString()
}
