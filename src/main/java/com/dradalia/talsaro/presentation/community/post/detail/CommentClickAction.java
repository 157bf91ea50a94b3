/*
 * Turns a click into a call of onSelect about one comment. Kind 0 passes the comment's id from
 * getCommentId, while 1 and every other kind pass the whole CommunityPostDetailCommentUiModel. The
 * Function1 given must therefore accept the argument type that matches the kind it was built with.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommentClickAction implements Function0 {
    public final  int kind;
    public final Function1 onSelect;
    public final CommunityPostDetailCommentUiModel comment;

    public CommentClickAction(Function1 onSelect, CommunityPostDetailCommentUiModel comment, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.comment = comment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The id is passed on as returned, a boxed Long, with no null check here.
                Long commentId = this.comment.getCommentId();
                this.onSelect.invoke(commentId);
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(this.comment);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.comment);
                return Unit.INSTANCE;
        }
    }
}
