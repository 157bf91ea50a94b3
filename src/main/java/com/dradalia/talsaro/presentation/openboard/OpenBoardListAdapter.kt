/*
 * Lists open board entries. Type 0 rows are inflated and bound by OpenBoardViewHolder with one
 * shared GlideHelper, and every other type falls back to BaseRecyclerAdapter. Construction seeds
 * three OpenBoardModel(true) entries of type 0 and reports them as inserted. Item identity is the
 * id, while content equality compares modifiedString and isShimmer, so a row whose shimmer state
 * changes is redrawn even when its text is equal.
 */
package com.dradalia.talsaro.presentation.openboard

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.openboard.OpenBoardModel
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class OpenBoardListAdapter(
    private val listActivity: OpenBoardListActivity,
    tClass: Class<OpenBoardModel>,
    activity: Activity,
    onClickListener: View.OnClickListener?,
    onLongClickListener: View.OnLongClickListener?,
    recyclerView: RecyclerView
) :
    BaseRecyclerAdapter<OpenBoardModel>(tClass, activity, onClickListener, onLongClickListener, recyclerView) {
		
	private val glideHelper: GlideHelper = GlideHelper.with(listActivity)

	init {
		items.add(TypedItem(0, OpenBoardModel(true)))
		items.add(TypedItem(0, OpenBoardModel(true)))
		items.add(TypedItem(0, OpenBoardModel(true)))
		// Uses items.size as the count, so if the list starts out empty, positions 0 to 2 are
		// reported.
		notifyItemRangeInserted(0, items.size)
	}

    override fun areContentsTheSame(oldItem: OpenBoardModel, newItem: OpenBoardModel): Boolean {
        return oldItem.modifiedString == newItem.modifiedString && oldItem.isShimmer() == newItem.isShimmer()
    }

    override fun areItemsTheSame(oldItem: OpenBoardModel, newItem: OpenBoardModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 레이아웃 위치가 목록 범위 안에 있을 때만 바인딩
        val layoutPosition = position
        // Out of range values skip binding entirely.
        val position2 = layoutPosition.takeIf { it >= 0 && it < items.size }
        // A position of -1 or of items.size binds nothing, and the holder keeps showing its old
        // content.
        if (position2 != null) {
            // Type 0 rows get the unwrapped model, the adapter's click listeners and the position.
            if (getItemViewType(position2) == 0) {
                (holder as OpenBoardViewHolder).onBindViewHolder(
                    (items[position2] as TypedItem).`object` as OpenBoardModel, onClickListener, onLongClickListener, position
                )
            } else {
                super.onBindViewHolder(holder, position2)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = listActivity.layoutInflater.inflate(LayoutResourceIds.item_open_board_list, parent, false)
            return OpenBoardViewHolder(listActivity, view, glideHelper)
        }
        return super.onCreateViewHolder(parent, viewType)
    }
}
