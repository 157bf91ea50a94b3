/*
 * Captures a loading flag, a modifier and two flag words so that a LoadingBox composable can be
 * run again later with the same arguments. invoke runs it with the given Composer and returns
 * Unit.
 */
package com.dradalia.talsaro.presentation.community.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dradalia.talsaro.presentation.community.post.my.CommunityMyPostScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class LoadingContent implements Function2 {
    public final int kind;
    public final boolean isLoading;
    public final Modifier modifier;
    /**
     * changedFlags goes through updateChangedFlags with bit 0 set, while flags is passed on
     * unchanged as the last argument.
     */
    public final int changedFlags;
    public final int flags;

    public LoadingContent(boolean isLoading, Modifier modifier, int changedFlags, int flags, int kind) {
        this.kind = kind;
        this.isLoading = isLoading;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer number = (Integer) obj2;
        // kind 0 is the community home loading box, any other the my-post one
        switch (i) {
            case 0:
                // The incoming Integer is only unboxed, so a null second argument throws
                // NullPointerException here.
                number.intValue();
                CommunityHomeScreenKt.LoadingBox(this.isLoading, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            default:
                number.intValue();
                CommunityMyPostScreenKt.LoadingBox(this.isLoading, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
