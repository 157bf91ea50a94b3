/*
 * Supplies folder rows to a RecyclerView straight from NoticeListActivity.mFolderNameList, so the
 * count and items always follow that list at call time rather than a copy. Rows with the same id
 * count as the same item, and only a title or hidden-flag change counts as new content. Creating
 * and binding rows goes to FolderViewHolder, which reads the activity's selection to pick each
 * row's style.
 */
package com.dradalia.talsaro.presentation.notice

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.folder.FolderModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter

class FolderListAdapter(
        val noticeListActivity: NoticeListActivity,
        tClass: Class<*>,
        activity: Activity,
        listener: View.OnClickListener?,
        longClickListener: View.OnLongClickListener?,
        recyclerView: RecyclerView
) : BaseRecyclerAdapter<FolderModel>(
    tClass as Class<FolderModel>, activity,
        listener, longClickListener, recyclerView
) {
    /**
     * Only title and hidden flag are compared, so a difference in any other FolderModel field
     * reports equal contents.
     */
    override fun areContentsTheSame(oldItem: FolderModel, newItem: FolderModel): Boolean {
        return oldItem.title == newItem.title &&
            oldItem.is_hidden == newItem.is_hidden
    }

    override fun areItemsTheSame(oldItem: FolderModel, newItem: FolderModel): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * getOrNull turns an out-of-range index into null, e.g. i = 5 with three folders, and
     * FolderViewHolder then skips binding.
     */
    override fun getItem(i: Int): FolderModel? {
        return noticeListActivity.mFolderNameList.getOrNull(i)
    }

    override fun getItemCount(): Int {
        return noticeListActivity.mFolderNameList.size
    }

    public override fun onCreateViewHolder(parent: ViewGroup, i: Int): FolderViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return FolderViewHolder(this, noticeListActivity.layoutInflater.inflate(R.layout.item_folder, parent, false))
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // NO_POSITION is left unbound.
        val adapterPosition = i
        // The cast holds because onCreateViewHolder only creates FolderViewHolder instances.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            (holder as FolderViewHolder).onBindViewHolder(holder, adapterPosition, getItem(adapterPosition))
        }
    }
}
