/*
 * Sizes the cells of a victory tracker strip from the screen width, so that four cells fill the
 * width minus the side padding, with the width capped at 400dp. Each bind recomputes the sizes,
 * adjusts the widths of the first and last cells, and passes the picture size, bar width and a
 * scaled margin to VictoryViewHolder.onBind. The animation flag changes how the first cell is
 * sized and anchored, and it only takes effect on later binds.
 */
package com.dradalia.talsaro.ads.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemVictoryTrackerBinding
import util.DisplayUtils
import util.ScreenUtils

class VictoryListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TOTAL_SIDE_MARGIN = 32
        const val VIEW_HOLDER_TOTAL_RATIO = 6
        const val VIEW_HOLDER_VICTORY_RATIO = 5
        const val VIEW_HOLDER_BAR_RATIO = 1
        const val SHOWN_VIEW_HOLDER_COUNT = 4
        const val REMAINING_TEXT_VIEW_WIDTH = 32
        const val SCREEN_WIDTH_STANDARD = 360
        const val SCREEN_MAX_WIDTH_DP = 400
    }

    /**
     * When false, the first cell is widened and right-anchored. When true, it is laid out like the
     * middle cells.
     */
    private var animationPlaying: Boolean = false
    internal var dataList: MutableList<VictoryModel> = mutableListOf()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemVictoryTrackerBinding.inflate(inflater, parent, false)
        return VictoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val lpMetrics = holder.itemView.context.resources.displayMetrics

        val maxScreenWidth = DisplayUtils.dp2px(SCREEN_MAX_WIDTH_DP)
        val currentScreenWidth = ScreenUtils.screenWidth
        val standardScreenWidth = DisplayUtils.dp2px(SCREEN_WIDTH_STANDARD)
        val marginFullPx = DisplayUtils.dp2px(TOTAL_SIDE_MARGIN)

        // Scales the 32dp margin by screen width relative to a 360dp screen. A 420dp screen would
        // give about 37dp, but maxMargin caps it at about 35.5dp, which is the value for a 400dp
        // screen.
        val currentMargin = currentScreenWidth * marginFullPx / standardScreenWidth
        val maxMargin = maxScreenWidth * marginFullPx / standardScreenWidth
        val margin = Math.min(currentMargin,maxMargin)

        val twosidePaddingTotalWidth = DisplayUtils.dp2px(TOTAL_SIDE_MARGIN)
        // Everything is in whole pixels. For example, with 328 px left after padding, each cell
        // gets 82 px, the picture 68 px (82*5/6), and the bar 13 px (82/6).
        val smallScreenWidth = Math.min(lpMetrics.widthPixels, maxScreenWidth) - twosidePaddingTotalWidth
        val totalWidth = smallScreenWidth / SHOWN_VIEW_HOLDER_COUNT
        val viewHolderVictoryWidth = totalWidth * VIEW_HOLDER_VICTORY_RATIO / VIEW_HOLDER_TOTAL_RATIO
        val viewHolderBoarderWidth = totalWidth * VIEW_HOLDER_BAR_RATIO / VIEW_HOLDER_TOTAL_RATIO
        // With a single item, that item counts as last, so it is narrowed rather than widened.
        val isLast = position == dataList.size - 1
        val viewParam = holder.itemView.layoutParams.apply {
            width = if (isLast) totalWidth - viewHolderBoarderWidth / 2 else totalWidth
        }
        viewParam.apply {
            // The first cell, when not animating and not last, gains half a bar width.
            // VictoryViewHolder then anchors its bar to the right edge.
            if (!isLast && !animationPlaying && position == 0) width = totalWidth + viewHolderBoarderWidth / 2
            height = totalWidth
        }
        holder.itemView.layoutParams = viewParam

        if (holder is VictoryViewHolder) {
            // The scaled margin is passed as the remaining-count text width.
            holder.onBind(dataList[position], viewHolderVictoryWidth, viewHolderBoarderWidth, margin, isLast, animationPlaying)
        }
    }

    /**
     * This only stores the flag; items bound afterwards pick it up.
     */
    fun setAnimationPlayState(playState: Boolean) {
        animationPlaying = playState
    }

}
