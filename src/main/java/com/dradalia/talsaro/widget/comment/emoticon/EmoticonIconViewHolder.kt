/*
 * Shows one pack tab icon: each bind loads the tab thumbnail through Glide, shows or hides the
 * new-badge view, sets the selected state and replaces the click collector from the previous bind.
 * Clicks always report the holder's current adapter position to onClick. When the badge was shown
 * at bind time, the model and position then also go to onNewBadgeClick.
 */
package com.dradalia.talsaro.widget.comment.emoticon

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.talsaro.common.ext.flowClick
import com.talsaro.common.ext.throttleFirst
import emoticon.EmoticonListDomainModel
import app.databinding.EmoticonIconItemBinding
import com.dradalia.talsaro.DrawableResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 이모티콘 목록 아이콘
 * */
class EmoticonIconViewHolder(
    val binding: EmoticonIconItemBinding,
    val glide: RequestManager,
    private val onClick: (Int) -> Unit,
    private val onNewBadgeClick: ((EmoticonListDomainModel, Int) -> Unit)? = null,
) : ViewHolder(binding.root) {

    /**
     * Resolved once, when the holder is built; if the root has no view-tree lifecycle owner at
     * that point, a main-dispatcher scope is used that no lifecycle cancels.
     */
    val coroutineScope =
        binding.root.findViewTreeLifecycleOwner()?.lifecycleScope
            ?: CoroutineScope(Dispatchers.Main)

    /**
     * Holds the click collection started by the latest bind so it can be cancelled before the next
     * one.
     */
    private var clickJob: Job? = null

    fun onBind(listModel: EmoticonListDomainModel, isSelected: Boolean, isNewBadge: Boolean) {
        glide.load(listModel.tabThumbnail)
            .placeholder(DrawableResourceIds.vic_thumbnail_emoticon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivEmoticonIcon)
        binding.viewNewBadge.visibility = if(isNewBadge) View.VISIBLE else View.GONE

        binding.root.isSelected = isSelected
        // Without this cancel, a recycled holder would keep earlier collectors alive and fire
        // clicks with a stale listModel and isNewBadge.
        clickJob?.cancel()
        clickJob = binding.root.flowClick()
            .throttleFirst(350)
            .onEach {
                // The position is read when the click arrives, not at bind time, so it reflects
                // moves made since then.
                onClick(absoluteAdapterPosition)
                // isNewBadge is the value captured at bind time, not re-read on click.
                if(isNewBadge) {
                    onNewBadgeClick?.invoke(listModel, absoluteAdapterPosition)
                }
            }
            .launchIn(coroutineScope)
    }
}
