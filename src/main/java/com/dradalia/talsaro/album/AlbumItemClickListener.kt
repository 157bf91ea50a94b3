/*
 * Routes taps on album rows: the RecyclerView's tag holds a ConstraintLayout whose own tag holds
 * the AlbumModel. Taps open the album read screen, long presses go to the view holder, and shimmer
 * placeholders ignore both.
 */
package com.dradalia.talsaro.album

import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.network.model.album.AlbumModel
import recycler.RecyclerItemHelper

internal class AlbumItemClickListener(
    private val activity: AlbumListActivity,
    private val viewHolder: AlbumListActivity.AlbumViewHolder
) : RecyclerItemHelper.OnItemClickListener {
    override fun onItemClick(parent: RecyclerView?, clickedView: View?, position: Int) {
        (parent?.getTag() as? ConstraintLayout)?.let {
            it.getTag()?.let { it as? AlbumModel }?.let { model ->
                if (model.isShimmer) return@let 
                activity.openAlbumRead(model, false)
            }
        }
    }

    override fun onItemLongClick(parent: RecyclerView?, clickedView: View?, position: Int, e: MotionEvent?) {
        (parent?.getTag() as? ConstraintLayout)?.let {
            it.getTag()?.let { it as? AlbumModel }?.let { model ->
                if (model.isShimmer) return@let 
                viewHolder.onChildLongPress(parent, position, e)
            }
        }
    }
}
