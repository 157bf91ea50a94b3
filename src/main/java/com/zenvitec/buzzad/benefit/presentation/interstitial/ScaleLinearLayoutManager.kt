/*
 * Horizontal LinearLayoutManager that shrinks and fades items by how much of each one is visible
 * on screen. Scaling is recomputed after every completed layout and every horizontal scroll, so
 * items change as they move toward or away from the screen edges.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import android.content.Context
import android.graphics.Rect

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScaleLinearLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    private fun scaleChildren() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val screenRect = Rect()
            val scale: Float
            if (child.getGlobalVisibleRect(screenRect)) {
                val visibleEntireArea = (screenRect.width() * screenRect.height()).toFloat()
                val childEntireArea =
                    child.height * child.scaleY * child.width * child.scaleX
                // The visible area is divided by the child's current scaled area. Example: a
                // 100x100 child at scale 0.95 showing 50x100 gives 5000 / 9025 ≈ 0.55.
                scale = visibleEntireArea / childEntireArea
            } else {
                scale = 0f
            }
            // Size maps to the range 0.9–1.0 and alpha to 0.5–1.0, each capped at 1. With scale
            // 0.55 the size is 0.955 and alpha 0.775, and an off-screen child gets 0.9 and 0.5.
            var scaleFactorScalePart = 0.9f + scale / 10
            if (scaleFactorScalePart > 1.0f) {
                scaleFactorScalePart = 1.0f
            }
            child.scaleX = scaleFactorScalePart
            child.scaleY = scaleFactorScalePart
            var scaleFactorAlphaPart = 0.5f + scale / 2
            if (scaleFactorAlphaPart > 1.0f) {
                scaleFactorAlphaPart = 1.0f
            }
            child.alpha = scaleFactorAlphaPart
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Scrolling is delegated to the base class, and then the children are rescaled because
        // their positions changed. In vertical orientation the method does not scroll and returns
        // 0.
        if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildren()
            return scrolled
        } else {
            return 0
        }
    }

}
