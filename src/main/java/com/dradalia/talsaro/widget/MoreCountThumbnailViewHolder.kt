/*
 * Binds a thumbnail and, when items beyond selectionLimit exist, shows a "+N" label. For example,
 * a total of 5 with a limit of 4 gives "+1". The flThumbnail overlay is visible exactly when that
 * label is.
 */
package com.dradalia.talsaro.widget

import android.view.View

import com.talsaro.data.model.common.FileBase
import com.dradalia.talsaro.widget.recyclerview.LegacyThumbnailViewHolder

class MoreCountThumbnailViewHolder(itemView: View) : LegacyThumbnailViewHolder(itemView) {

	fun onBindViewHolder(totalCount: Int, fileBase: FileBase?, selectionLimit: Int) {
		super.onBindViewHolder(fileBase)
		val hiddenCount = totalCount - selectionLimit
		if (fileBase != null && hiddenCount > 0) {
			lblMoreCount.text = "+" + hiddenCount
			lblMoreCount.visibility = View.VISIBLE
		} else {
			lblMoreCount.visibility = View.GONE
		}
		flThumbnail.visibility = if (lblMoreCount.visibility == View.VISIBLE) View.VISIBLE
		else View.GONE
	}
}
