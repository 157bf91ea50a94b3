/*
 * Single-argument function object that forwards its argument to the layout or to its
 * functionListener, depending on the actionId fixed at construction, and always returns Unit.
 */
package com.dradalia.talsaro.widget.comment

import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.emoticon.EmoticonListModel2

class CommentWriteFunction1(private val layout: CommentWriteLayout, private val actionId: Int): (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (actionId) {
            // p1 is cast to the type the chosen id expects, and a value of another type, or null,
            // makes the cast throw. Id 3 is the exception because it ignores p1.
            0 -> layout.functionListener?.onClickEmoticonTab(p1 as EmoticonListModel2)
            1 -> layout.functionListener?.onClickVideo(p1 as VideoInfo)
            2 -> layout.functionListener?.onClickDocument(p1 as FileInfo)
            3 -> layout.updateVisibleAttachedList(0)
            4 -> layout.setDraggable(p1 as Boolean)
            else -> layout.functionListener?.onClickEmoticonDetail(p1 as EmoticonListModel2)
        }
        return Unit
    }

}
