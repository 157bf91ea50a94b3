/*
 * Builds the display state of a comment counter from two counts. It holds three MutableStateFlow
 * values that a view can observe: the label text, whether the count is shown and whether a
 * previous-comments marker is shown. All three are settled in the constructor, and the getters
 * hand out the same flows.
 */
package com.dradalia.talsaro.presentation.widget;

import com.talsaro.common.ext.ViewUtils;
import com.dradalia.talsaro.StringResourceIds;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CommentCountState {
    public static final int $stable = 8;
    public final MutableStateFlow commentCount;
    public final MutableStateFlow commentCountVisible;
    public final MutableStateFlow prevCommentVisible;

    public CommentCountState(int comments, int prevComments) {
        this.commentCount = StateFlowKt.MutableStateFlow("");
        this.commentCountVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.prevCommentVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // For example, 3 comments give the comment_tag string plus " 3" and a visible count. Zero
        // or a negative count leaves the text empty and the count hidden.
        if (comments > 0) {
            String text = ViewUtils.getString(StringResourceIds.comment_tag) + " " + comments;
            this.commentCount.setValue(text);
            this.commentCountVisible.setValue(Boolean.TRUE);
        } else {
            this.commentCountVisible.setValue(Boolean.FALSE);
        }

        // Only a positive prevComments shows the marker; the boolean is boxed into the flow.
        this.prevCommentVisible.setValue(prevComments > 0);
    }

    public final MutableStateFlow getCommentCount() {
        return this.commentCount;
    }

    public final MutableStateFlow getCommentCountVisible() {
        return this.commentCountVisible;
    }

    public final MutableStateFlow getPrevCommentVisible() {
        return this.prevCommentVisible;
    }
}
