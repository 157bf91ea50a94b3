package com.dradalia.talsaro.presentation.community.post.my

import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import ui.topappbar.TopAppBarStateModel

// kind selects how the incoming value is handed to the function; kind 3 passes the post's id.
class EventForwarder(
    val function: (Any?) -> Unit,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * Each kind casts the value to a fixed type; a value of another type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 goes through updateTopAppBarLambda rather than calling function directly.
            0 -> updateTopAppBarLambda(function, value as TopAppBarStateModel)
            1 -> function(value as ToastModel)
            // Kind 2 expects a Long; a boxed Int would fail the cast.
            2 -> function(value as Long)
            else -> function((value as CommunityUpdatePostUiModel).postId)
        }
    }
}
