/*
 * Builds lazily created parts of the selection screen by selector. 3 and 2 make the grid and
 * detail adapters over the view model's list, and 0 sets up the screen. 1 reattaches the grid
 * adapter and re-sorts, and any other value makes an ExoPlayer with the activity's listener.
 */
package com.dradalia.talsaro.presentation.mediaselect

import androidx.media3.exoplayer.ExoPlayer
import app.databinding.MediaSelectBinding

class MediaSelectLazyFactory(
    private val activity: MediaSelectActivity,
    private val selector: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (selector) {
            1 -> {
                val binding = activity.binding as MediaSelectBinding
                // Clearing the adapter first makes reassigning the same adapter rebind every cell.
                binding.rvMediaGrid.adapter = null
                binding.rvMediaGrid.adapter = activity.gridAdapter
                activity.viewModel.sortMediaItemList()
            }
            0 -> setupScreen(activity)
            3 -> MediaSelectAdapter(activity.viewModel.mediaItemList)
            2 -> MediaItemAdapter(activity.viewModel.mediaItemList)
            else ->
                ExoPlayer
                    .Builder(activity)
                    .build()
                    .apply {
                        addListener(activity.playerListener)
                    }
        }
}
