package com.dradalia.talsaro

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSearchResultBinding
import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel

/**
 * Notice search results: each list row is an item_search_result bound to its position and the
 * search view model, which holds the results and answers title, date and click by position.
 * Loading footer and other row types are the base adapter's.
 */
class SearchResultAdapter(
    tClass: Class<*>,
    activity: Activity,
    onClickListener: View.OnClickListener?,
    onLongClickListener: View.OnLongClickListener?,
    recyclerView: RecyclerView,
    private val viewModel: SearchNoticeViewModel,
) : BaseRecyclerAdapter<Any?>(tClass as Class<Any?>, activity, onClickListener, onLongClickListener, recyclerView) {

    class SearchResultViewHolder(val binding: ItemSearchResultBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_LIST_ITEM) {
            SearchResultViewHolder(ItemSearchResultBinding.inflate(activity.layoutInflater, parent, false))
        } else {
            super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchResultViewHolder) {
            holder.binding.setPosition(position)
            holder.binding.setViewModel(viewModel)
            holder.binding.executePendingBindings()
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun areItemsTheSame(old: Any?, new: Any?): Boolean =
        (old as? NoticeModel)?.id == (new as? NoticeModel)?.id

    override fun areContentsTheSame(old: Any?, new: Any?): Boolean = old == new
}
