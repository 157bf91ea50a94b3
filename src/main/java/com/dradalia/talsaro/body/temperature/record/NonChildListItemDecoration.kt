/*
 * Sets only the top offset of each non-child row, in dp converted to pixels. The offset depends on
 * the row's own view type and on the type of the row before it.
 */
package com.dradalia.talsaro.body.temperature.record

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.NonChildListItem.ViewType
import util.DisplayUtils

class NonChildListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // At position 0 there is no previous row, so this is null and a temperature row there gets
        // 10 dp.
        val previousItemViewType = parent.adapter?.takeIf { parent.getChildAdapterPosition(view) != 0 }
            ?.getItemViewType(parent.getChildAdapterPosition(view) - 1)?.let {
                ViewType.values()[it]
            }

        // Without an adapter, the row is treated as a temperature row.
        val currentItemViewType = ViewType.values()[
	    parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view))
	        ?: ViewType.TARGET_BODY_TEMPERATURE.ordinal
        ]

        // Headers and the item right below a header get a smaller top gap
        val padding = when (currentItemViewType) {
            ViewType.ADMIN_HEADER,
            ViewType.TEACHER_HEADER -> 7.0
            ViewType.TARGET_BODY_TEMPERATURE -> if (previousItemViewType == ViewType.ADMIN_HEADER || previousItemViewType == ViewType.TEACHER_HEADER) {
                7.0
            } else {
                10.0
            }
	        ViewType.EMPTY_TARGET -> if (previousItemViewType == ViewType.ADMIN_HEADER || previousItemViewType == ViewType.TEACHER_HEADER) {
		        7.0
	        } else {
		        10.0
	        }
        }
        // For example, a temperature row under a teacher header gets 7 dp, and the row after it
        // gets 10 dp.
        outRect.top = DisplayUtils.convertDpToPx(view.context, padding)
    }
}
