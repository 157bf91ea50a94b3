/*
 * Gives list items a layout-animation entrance when added and a short fade when removed, while
 * moves and all other changes use DefaultItemAnimator's behavior. The entrance animation runs on
 * the item view alongside the base add handling. Removal is driven entirely here, so this class
 * must report the end of each removal itself.
 */
package com.dradalia.talsaro.urgentnotice

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.core.animation.doOnEnd
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.AnimResourceIds

class UrgentNoticeItemAnimator(val fragment: UrgentNoticeListFragment) : DefaultItemAnimator() {

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        // The animation is loaded from the fragment's context on every add, so the fragment must
        // be attached whenever items are added.
        val controller = AnimationUtils.loadLayoutAnimation(fragment.context, AnimResourceIds.layout_animation_fall_down)
        holder.itemView.startAnimation(controller.animation)

        return super.animateAdd(holder)
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        return super.animateMove(holder, fromX, fromY, toX, toY)
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        // fades the item view out
        val item = holder.itemView
        val animatorRemove = ObjectAnimator.ofFloat(item, View.ALPHA, 1f, 0f).setDuration(100)
        val interpolator: TimeInterpolator = DecelerateInterpolator()
        animatorRemove.interpolator = interpolator
        // At the end the view is made opaque again for reuse and the removal reported finished.
        animatorRemove.doOnEnd {
            item.alpha = 1f
            dispatchRemoveFinished(holder)
        }
        animatorRemove.start()

        // Returning true tells RecyclerView that this removal is in progress; the doOnEnd callback
        // above is what later reports it finished.
        return true
    }
}
