/*
 * List adapter for choosing children. It uses the same row layout as the delete list, but shows
 * the check mark and hides the delete label. Row views are found once when a row is inflated and
 * stored as tags keyed by their ids, so a recycled convertView is bound without new lookups. A
 * position with no item returns the row unchanged.
 */
package com.dradalia.talsaro.rollbook.qr

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talsaro.common.glide.GlideHelper
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.popup.SelectableKidAdapter

class MemberListAdapter(
    var activity: Activity,
    enrollMode: Boolean
) : SelectableKidAdapter(activity, enrollMode) {

    private val glideHelper = GlideHelper.with(activity)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?) =
        (convertView
            ?: activity.getLayoutInflater().inflate(
                LayoutResourceIds.item_rollbook_add_member,
                parent,
                false).also { inflatedView ->
                with(inflatedView) {

                    setTag(ViewIds.layoutDelivered, findViewById(ViewIds.layoutDelivered))
                    setTag(ViewIds.lblName, findViewById(ViewIds.lblName))
                    setTag(ViewIds.imgCheck, findViewById(ViewIds.imgCheck))
                    setTag(ViewIds.imgKidPhoto, findViewById(ViewIds.imgKidPhoto))
                    setTag(ViewIds.lblDelete, findViewById(ViewIds.lblDelete))
                }
            })
            .also { view ->

            getItem(position)?.let { item ->

                // UI 요소들을 가져옵니다.
                val imgKidPhoto = view.getTag(ViewIds.imgKidPhoto) as ImageView
                val lblName = view.getTag(ViewIds.lblName) as TextView
                val delete = view.getTag(ViewIds.lblDelete) as TextView
                val imgCheck = view.getTag(ViewIds.imgCheck) as ImageView

                // Type 0 here versus 1 in the delete list; ThumbnailLoader loads item.thumb the
                // same way for either.
                glideHelper.safeGlide(ThumbnailLoader(item, imgKidPhoto, 0))

                lblName.setText(item.lblName)
                // Selection is copied from isChecked on each bind, so a reused row never keeps a
                // previous child's check state.
                imgCheck.setSelected(item.isChecked)

                delete.visibility = View.GONE
                imgCheck.visibility = View.VISIBLE
            }
            }
}
