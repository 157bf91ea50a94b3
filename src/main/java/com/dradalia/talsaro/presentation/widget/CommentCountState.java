package com.dradalia.talsaro.presentation.widget;

import com.talsaro.common.ext.ViewUtils;
import com.dradalia.talsaro.StringResourceIds;

import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.V_2;

/**
 * Holds comment label text and visibility flags as state flows, set only at construction.
 */
public final class CommentCountState {
    public static final int $stable = 8;
    public final V_2 commentCount;
    public final V_2 commentCountVisible;
    public final V_2 prevCommentVisible;

    public CommentCountState(int comments, int prevComments) {
        this.commentCount = StateFlowKt.MutableStateFlow("");
        this.commentCountVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.prevCommentVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // A zero or negative count keeps the label empty and hidden.
        if (comments > 0) {
            String text = ViewUtils.getString(StringResourceIds.comment_tag) + " " + comments;
            ((StateFlowImpl) this.commentCount).setValue(text);
            ((StateFlowImpl) this.commentCountVisible).setValue(Boolean.TRUE);
        } else {
            ((StateFlowImpl) this.commentCountVisible).setValue(Boolean.FALSE);
        }

        ((StateFlowImpl) this.prevCommentVisible).setValue(prevComments > 0);
    }

    public final V_2 getCommentCount() {
        return this.commentCount;
    }

    public final V_2 getCommentCountVisible() {
        return this.commentCountVisible;
    }

    public final V_2 getPrevCommentVisible() {
        return this.prevCommentVisible;
    }
}
