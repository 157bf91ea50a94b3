/*
 * A Runnable that adjusts layout once a view has been measured, choosing its work by kind. Kind 0
 * treats the target as a CardView and sizes its height from its width. Any other kind treats it as
 * an AttachedPhotosViewHolder and sets container visibility and paddings. A target of the wrong
 * type for its kind throws ClassCastException.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import androidx.cardview.widget.CardView
import com.dradalia.talsaro.DimenIds
import util.DisplayUtils

class BannerResizeTask(
    private val target: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as CardView).run {
                // A width of zero means the card is not measured yet, so the task returns and
                // leaves the height unchanged.
                val w = measuredWidth.takeIf { it > 0 } ?: return
                // Keeps a 343:86 ratio with integer division; for example, width 1029 gives 1029 *
                // 86 / 343 = 258.
                val targetHeight = w * 86 / 343

                val maxHeight = resources.getDimensionPixelSize(DimenIds.adfit_bizboard_max_height)
                val finalHeight = when {
                    // Only a positive maximum below the computed height caps it; for example, max
                    // 200 with target 258 gives 200, while a max of 0 keeps 258.
                    maxHeight in 1 until targetHeight -> maxHeight
                    else -> targetHeight
                }
                // The params field is changed, then a layout pass is requested so the new height applies.
                layoutParams.height = finalHeight
                requestLayout()
            }
            else -> (target as AttachedPhotosViewHolder).run {
                binding.layoutContainer.visibility =
                    if (!imageInfos.isNullOrEmpty()) View.VISIBLE else View.GONE
                // Orientation 0 adds 4dp on the container's right only when there are images;
                // other values give the list 16dp side padding and the container an 8dp top gap
                // when images exist.
                if (orientation == 0) {
                    binding.rvPreviewFiles.setPadding(0, 0, 0, 0)
                    binding.layoutContainer.setPadding(
                        0, 0,
                        if (!imageInfos.isNullOrEmpty()) DisplayUtils.convertDpToPx(binding.root.context, 4.0) else 0,
                        0
                    )
                } else {
                    binding.rvPreviewFiles.setPadding(
                        DisplayUtils.convertDpToPx(binding.root.context, 16.0),
                        0,
                        DisplayUtils.convertDpToPx(binding.root.context, 16.0),
                        0
                    )
                    binding.layoutContainer.setPadding(
                        0,
                        if (!imageInfos.isNullOrEmpty()) DisplayUtils.convertDpToPx(binding.root.context, 8.0) else 0,
                        0, 0
                    )
                }
            }
        }
    }
}
