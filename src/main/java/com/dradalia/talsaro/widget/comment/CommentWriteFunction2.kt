/*
 * Two-argument function object that sends an emoticon badge click (id 0) or, for any other id, a
 * photo click to the layout's functionListener, casting both arguments and returning Unit.
 */
package com.dradalia.talsaro.widget.comment

import com.talsaro.data.model.common.ImageInfo
import com.talsaro.emoticon.EmoticonListModel2

class CommentWriteFunction2(private val layout: CommentWriteLayout, private val actionId: Int): (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (actionId) {
            0 -> layout.functionListener?.onClickEmoticonBadge(p1 as EmoticonListModel2, p2 as Int)
            else -> layout.functionListener?.onClickPhoto(p1 as Int, p2 as ArrayList<ImageInfo>)
        }
        return Unit
    }

}
