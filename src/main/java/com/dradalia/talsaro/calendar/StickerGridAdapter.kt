/*
 * Fills a grid with the sticker images listed in CalendarListActivity.stickerResIds. The cell
 * whose stickerResFiles entry matches the grid's tag, ignoring case, gets the selection
 * background. Both lists are indexed by the same position, so they must share order, and
 * stickerResFiles must be at least as long.
 */
package com.dradalia.talsaro.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.ViewIds
import util.StringHelper

class StickerGridAdapter(val activity: CalendarWriteActivity) : BaseAdapter() {
    override fun getCount(): Int {
        return CalendarListActivity.stickerResIds.size
    }


    /**
     * Items have no model object; callers rely on the position only.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The highlight follows the grid's tag, which holds the selected sticker's file name (see
     * StickerItemClickListener).
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // 재사용할 수 있도록 ImageView 를 뷰의 태그에 보관한다.
        val view: View = if (null == convertView) {
            activity.layoutInflater.inflate(LayoutResourceIds.item_sticker, parent, false).apply {
                // Keeps the ImageView under a keyed tag so recycled cells skip the findViewById
                // lookup.
                setTag(ViewIds.imgSticker, findViewById<View>(ViewIds.imgSticker))
            }
        } else {
            convertView
        }

        val imgSticker = view.getTag(ViewIds.imgSticker) as ImageView
        // A recycled cell may still carry an earlier highlight, so the background is cleared
        // before the check.
        imgSticker.setBackgroundResource(0)
        imgSticker.setImageResource(CalendarListActivity.stickerResIds[position])
        // The unkeyed tag holds the position, which the click listener reads to find the sticker.
        view.tag = position
        val currentSticker = activity.binding.gridSticker.tag as? String
        // For example, a tag of "STAR.png" matches a file entry "star.png".
        if (StringHelper.isNotNull(currentSticker) && currentSticker.equals(CalendarListActivity.stickerResFiles[position], ignoreCase = true)) {
            imgSticker.setBackgroundResource(DrawableResourceIds.sticker_selected)
        }
        return view
    }

}
