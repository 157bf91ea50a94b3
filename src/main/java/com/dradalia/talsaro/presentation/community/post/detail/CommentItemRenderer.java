/*
 * Holds every argument of the post detail screen's CommentItem composable and replays that call
 * when Compose invokes it with a composer. Those arguments are the comment model, the isMine and
 * isReported flags, the report, like, delete, edit and profile callbacks, and a modifier. The int
 * Compose supplies is unboxed and ignored. The changed bits captured at construction are used
 * instead, so the replayed call sees the same inputs as the first one.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentItemRenderer implements Function2 {
    public final CommunityPostDetailCommentUiModel comment;
    public final boolean isMine;
    public final boolean isReported;
    public final Function1 onReport;
    public final Function1 onLike;
    public final Function0 onDelete;
    public final Function0 onEdit;
    public final Function1 onProfileClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Changed flags of the original call. invoke ORs in the lowest bit and normalizes the result
     * with updateChangedFlags before passing it on.
     */
    public final  int changedBits;
    /**
     * The constructor's defaults value, passed unchanged as CommentItem's last argument so the
     * replayed call gets the same mask as the first.
     */
    public final  int extraBits;

    public CommentItemRenderer(CommunityPostDetailCommentUiModel comment, boolean isMine, boolean isReported, Function1 onReport, Function1 onLike, Function0 onDelete, Function0 onEdit, Function1 onProfileClick, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.comment = comment;
        this.isMine = isMine;
        this.isReported = isReported;
        this.onReport = onReport;
        this.onLike = onLike;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onProfileClick = onProfileClick;
        this.modifier = modifier;
        this.changedBits = changed;
        this.extraBits = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        CommunityPostDetailScreenKt.CommentItem(this.comment, this.isMine, this.isReported, this.onReport, this.onLike, this.onDelete, this.onEdit, this.onProfileClick, this.modifier, composer, changed, this.extraBits);
        return Unit.INSTANCE;
    }
}
