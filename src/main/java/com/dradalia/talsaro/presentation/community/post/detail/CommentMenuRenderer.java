/*
 * Captures the arguments of the CommentMenu composable and calls CommentMenu again with them when
 * Compose invokes it with a composer. Those arguments are the isMine and isReported flags, the
 * edit, delete and report actions, and a modifier. The changed int Compose passes is unboxed and
 * dropped. What is sent instead is the stored changed bits with the lowest bit set, after
 * updateChangedFlags, along with the stored defaults value.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentMenuRenderer implements Function2 {
    public final boolean isMine;
    public final boolean isReported;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onReport;
    public final androidx.compose.ui.Modifier modifier;
    public final  int changedBits;
    public final  int extraBits;

    public CommentMenuRenderer(boolean isMine, boolean isReported, Function0 onEdit, Function0 onDelete, Function0 onReport, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.isMine = isMine;
        this.isReported = isReported;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onReport = onReport;
        this.modifier = modifier;
        this.changedBits = changed;
        this.extraBits = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).intValue();
        // ORing in 1 keeps the lowest bit set whatever was captured. For example, a captured 6
        // becomes 7 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        CommunityPostDetailScreenKt.CommentMenu(this.isMine, this.isReported, this.onEdit, this.onDelete, this.onReport, this.modifier, composer, changed, this.extraBits);
        return Unit.INSTANCE;
    }
}
