package com.dradalia.talsaro.archive

import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity

/**
 * Opens the photo viewer for the given image list at the tapped position,
 * unless the activity is finishing.
 */
class PhotoListOpener(private val activity: ScheduledCommentDetailActivity) :
    (Int, ArrayList<String>) -> Unit {
    override fun invoke(p1: Int, p2: ArrayList<String>) {
        // Always empty, so the viewer gets a copy of p2 and starts at p1 unchanged.
        val empty = ArrayList<String>()
        val b = activity
        // Skipped while finishing so no viewer opens on top of a closing screen.
        if (!b.isFinishing) {
            b.startActivity(
                PhotoDetailActivity.newIntent(
                    b,
                    ArrayList<String>().apply { addAll(empty); addAll(p2) },
                    empty.size + p1,
                    null,
                    "",
                    "",
                    false
                )
            )
        }
    }
}
