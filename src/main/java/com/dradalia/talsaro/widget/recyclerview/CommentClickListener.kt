/*
 * Reads the clicked view's tag as a CommentModel and passes it to the callback. Both kind branches
 * behave the same, and a tag of any other type throws ClassCastException.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import com.talsaro.data.model.comment.CommentModel

class CommentClickListener(
    private val callback: ((CommentModel) -> Unit),
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val item = v.tag as CommentModel
                callback(item)
            }
            else -> {
                val item = v.tag as CommentModel
                callback(item)
            }
        }
    }
}
