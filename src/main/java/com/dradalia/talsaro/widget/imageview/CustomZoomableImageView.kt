/*
 * Computes the corrective translation that keeps a zoomable image centered or pinned to the view
 * edges, with its own vertical placement for short images when a base root view is set. The
 * override of onLayout records the view size and the base root's measured height whenever the
 * layout changes, and d reads those fields to pick deltaY and deltaX. d writes its result into the
 * inherited RectF u, which is reset, filled and returned on each call rather than allocated. Until
 * the first changed layout, all three sizes stay -1.
 */
package com.dradalia.talsaro.widget.imageview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.imagezoom.ImageViewTouch
import logging.LazyLogFacade

open class CustomZoomableImageView : ImageViewTouch {
    /**
     * Stays -1 until onLayout runs with changed set to true.
     */
    private var viewWidth = -1
    private var viewHeight = -1

    /**
     * When set before layout, its measured height is read in onLayout and changes how d places
     * images shorter than the view.
     */
    var baseRootView: View? = null
    /**
     * Stays -1 without a base root view; any value above 0 sends d into the root-relative vertical
     * branch.
     */
    private var baseRootHeight = -1

    companion object {
        const val TAG = "CustomZoomableImageView"
    }

    @JvmOverloads // for java initialization ?
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr) {

    }

    // Translation that keeps the image inside the view (or the base root view's area)
    override fun d(matrix: Matrix?): RectF {
        // Without a drawable the translation is zero, returned in a new RectF instead of u.
        if (drawable == null) return RectF(0f, 0f, 0f, 0f)

        // Reset first so that the early return on a null rect below yields a zero translation.
        u.set(0f, 0f, 0f, 0f)

        val r:RectF = c(matrix) ?: return u
        val height = r.height()
        val width = r.width()

        var deltaX = 0.0f
        var deltaY = 0.0f
        LazyLogFacade.v(TAG) { "view:${viewWidth}x$viewHeight, width:$width, height:$height" }

        if (height < viewHeight) {
            if (baseRootHeight > 0) { //TODO change variable names
                // The image height when scaled to the view width at the same aspect ratio: width
                // 500, height 250 and viewWidth 1000 give 500.
                val lowestPos = height * viewWidth / width // height after calculate this height at big ratio
                val middleLowestYPos = (viewHeight - height) / 2.0f - r.top
                var lowestYPos = (baseRootHeight - height) / 2.0f - r.top
                // How far an image fitted to the width and centered in the root height would reach
                // past the view bottom: baseRootHeight 1600, lowestPos 500 and viewHeight 1000
                // give 1050 - 1000 = 50, so the root-centered delta moves up by 50.
                val lowestOverflow = (baseRootHeight + lowestPos) / 2 - viewHeight
                if (lowestOverflow > 0) {
                    LazyLogFacade.v(TAG) { "photo, screenCenter:$lowestYPos, imageOverHeight:$lowestOverflow" }
                    lowestYPos -= lowestOverflow
                }
                val highestYPos = lowestYPos - middleLowestYPos // to the top boundary
                // Blends between the root-centered and view-centered deltas. At or below lowestPos
                // the offset is 0, and it grows linearly as height nears viewHeight. With
                // lowestPos 500 and viewHeight 1000, a height of 750 takes half of highestYPos.
                val middleYPos = if (height > lowestPos) {
                    if (height >= viewHeight) {
                        highestYPos
                    } else {
                        highestYPos  * (height - lowestPos) / (viewHeight - lowestPos)
                    }
                } else {
                    0f
                }

                LazyLogFacade.v(TAG) {
                    "deltaYInRootView:$lowestYPos, deltaYInView:$middleLowestYPos, fitHeight:$lowestPos, height:$height, offset:$middleYPos"
                }
                // If middleYPos equals highestYPos, this reduces to middleLowestYPos, which is
                // plain centering in the view.
                deltaY = lowestYPos - middleYPos
            } else {
                deltaY = (viewHeight - height) / 2.0f - r.top
            }
        } else if (r.top > 0) {
            // An image at least as tall as the view is never centered. Only a gap at the top, or
            // else at the bottom, is closed.
            deltaY = -r.top
        } else if (r.bottom < viewHeight) {
            deltaY = viewHeight - r.bottom
        }

        // The horizontal axis uses the same center-or-close-the-gap rule, without any base root
        // adjustment.
        if (width < viewWidth) {
            deltaX = (viewWidth - width) / 2.0f - r.left
        } else if (r.left > 0) {
            deltaX = -r.left
        } else if (r.right < viewWidth) {
            deltaX = viewWidth - r.right
        }

        u.set(deltaX, deltaY, 0f, 0f)
        return u
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Update view (width; height;)
        if (changed) {
            viewWidth = right - left
            viewHeight = bottom - top
            baseRootHeight = baseRootView?.let {
                // measure(0, 0) passes an UNSPECIFIED spec, so a root not yet measured still
                // reports a natural height instead of 0.
                if (it.measuredHeight <= 0) {
                    it.measure(0, 0)
                }
                it.measuredHeight
            } ?: -1 //default height
        }
        super.onLayout(changed, left, top, right, bottom)
    }
}
