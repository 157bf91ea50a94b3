/*
 * Shows one icon per emoticon pack in dataList, highlights the selectedTab row and shows a new
 * badge when the stored version differs. A tap always runs onClickTab, which rebinds the old and
 * new rows and reports the chosen model, or null, to onTabSelected. When the tapped icon had its
 * badge shown, onEmoticonSelected then receives the model and position, after the tab callback.
 * Assigning dataList or badgeMap calls no notify method, so callers refresh the adapter.
 */
package com.dradalia.talsaro.widget.comment.emoticon

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import emoticon.EmoticonListDomainModel
import app.databinding.EmoticonIconItemBinding
import com.dradalia.talsaro.widget.comment.TouchScrollControl

/**
 * 이모티콘 목록 탭 어댑터
 * */
class EmoticonTabAdapter(
    val context: Context,
    val touchControl: TouchScrollControl?,
    private val onTabSelected: ((EmoticonListDomainModel?) -> Unit)? = null,
    private val onEmoticonSelected: ((EmoticonListDomainModel, Int) -> Unit)? = null,
) : Adapter<ViewHolder>() {

    private val glide = Glide.with(context)

    /**
     * Index into dataList, starting at 0; it is not adjusted when dataList is replaced.
     */
    var selectedTab: Int = 0
    var dataList: MutableList<EmoticonListDomainModel> = arrayListOf()

    /** newBadgeKey 별 이모티콘 버전 (다르면 새 배지 표시) */
    var badgeMap: Map<String,String> = mapOf()

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // All holders are created as EmoticonIconViewHolder, so this check only guards the cast.
        if (holder is EmoticonIconViewHolder) {
            // The badge shows whenever badgeMap has no equal version stored under this item's
            // badge key (product id and emoticon id joined by "_"), including when the key is absent.
            holder.onBind(
                listModel = dataList[position],
                isSelected = position == selectedTab,
                isNewBadge = dataList[position].let { it.emoticonVersion != badgeMap["${it.productId}_${it.emoticonId}"] }
            )
        }
    }

    /**
     * Example: with selectedTab 0, tapping position 2 rebinds rows 0 and 2, marks row 2 selected
     * and sends dataList[2]; an out-of-range position sends null. Tapping the selected tab again
     * rebinds that row and fires the callback again.
     */
    fun onClickTab(position: Int) {
        notifyItemChanged(selectedTab)
        selectedTab = position
        notifyItemChanged(position)
        onTabSelected?.invoke(dataList.getOrNull(selectedTab))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // onClickTab receives the holder's absoluteAdapterPosition from each click.
        return EmoticonIconViewHolder(
            binding = EmoticonIconItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ),
            glide = glide,
            onClick = ::onClickTab,
            onNewBadgeClick = { item, position ->
                onEmoticonSelected?.invoke(item, position)
            }
        ).apply {
            touchControl?.setTouchControlView(itemView)
        }
    }
}
