package com.dradalia.talsaro.calendar

import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ViewIds
import app.databinding.CalendarWriteBinding
import util.StringHelper

internal class StickerItemClickListener(val binding: CalendarWriteBinding) : AdapterView.OnItemClickListener {

    /**
     * 스티커 이미지 클릭 이벤트
     *
     * @param parent The AdapterView where the click happened.
     * @param clickView The view within the AdapterView that was clicked (this will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id The row id of the item that was clicked.
     */
    override fun onItemClick(parent: AdapterView<*>?, clickView: View, position: Int, id: Long) {
        // All highlights in the visible cells are cleared first, so at most one sticker is
        // highlighted.
        for (i in 0 until binding.gridSticker.childCount) {
            binding.gridSticker.getChildAt(i).findViewById<View>(ViewIds.imgSticker).setBackgroundResource(0)
        }

        // The adapter stores the position in the cell's tag, so this cast depends on
        // StickerGridAdapter.getView.
        val posSticker = clickView.tag as Int
        val selectedTag = binding.gridSticker.tag as? String
        // The grid's tag holds the selected sticker's file name; clicking the selected sticker
        // again deselects it.
        if (StringHelper.isNull(selectedTag) || selectedTag != CalendarListActivity.stickerResFiles[posSticker]) {
            binding.gridSticker.tag = CalendarListActivity.stickerResFiles[posSticker]
            (clickView.getTag(ViewIds.imgSticker) as ImageView).setBackgroundResource(DrawableResourceIds.sticker_selected)
        } else {
            // Its highlight was already removed by the loop above.
            binding.gridSticker.tag = null
        }
    }

}
