/*
 * Passes comment widget requests on: disabled scrolling turns off swipe refresh when a view model
 * is bound, and the touch control view goes to the fragment.
 */
package com.dradalia.talsaro.presentation.album

import android.view.View
import com.dradalia.talsaro.widget.comment.TouchScrollControl
import app.databinding.FragmentAlbumReadBinding

class CommentControlBridge(val binding: FragmentAlbumReadBinding, val fragment: AlbumReadFragment) : TouchScrollControl {
    override fun setScrollControl(isDisabled: Boolean) {
        binding.viewModel?.enabledSwipeRefresh(!isDisabled)
    }

    override fun setTouchControlView(view: View) {
        fragment.setTouchControlView(view)
    }
}
