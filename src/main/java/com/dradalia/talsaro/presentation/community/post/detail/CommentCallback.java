/*
 * Adapts a one-argument callback about a comment, with kind choosing how the incoming value is
 * used. Kind 0 ignores its Boolean argument and passes the held comment to onResult. Any other
 * kind treats the argument as a Long comment id and passes onResult an OnMoveReport2 built from
 * the string "comment", that id and the comment's reportable value.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentCallback implements Function1 {
    public final int kind;
    public final Function1 onResult;
    public final CommunityPostDetailCommentUiModel comment;

    public CommentCallback(Function1 onResult, CommunityPostDetailCommentUiModel comment, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.comment = comment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                ((Boolean)value).booleanValue();
                this.onResult.invoke(this.comment);
                return Unit.INSTANCE;
            default:
                Long commentId = (Long)value;
                // Unboxing makes a null id throw NullPointerException before the report event is
                // built.
                commentId.longValue();
                OnMoveReport2 report = new OnMoveReport2("comment", commentId, this.comment.getReportable());
                this.onResult.invoke(report);
                return Unit.INSTANCE;
        }
    }
}
