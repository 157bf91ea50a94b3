/*
 * Replays a call to the LikeCount composable with the liked flag, count, click callback and
 * modifier captured at construction. When Compose invokes it, the int argument is unboxed and
 * dropped. What goes along instead is the captured changed bits, with the lowest bit ORed in and
 * run through updateChangedFlags, and the captured defaults value.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LikeCountRenderer implements Function2 {
    public final boolean liked;
    /**
     * Passed as is. No clamping or formatting happens here, so negative or large counts reach
     * LikeCount unchanged.
     */
    public final int count;
    public final Function1 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final  int changedBits;
    public final  int extraBits;

    public LikeCountRenderer(boolean liked, int count, Function1 onClick, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.liked = liked;
        this.count = count;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changed;
        this.extraBits = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        CommunityPostDetailScreenKt.LikeCount(this.liked, this.count, this.onClick, this.modifier, composer, changed, this.extraBits);
        return Unit.INSTANCE;
    }
}
