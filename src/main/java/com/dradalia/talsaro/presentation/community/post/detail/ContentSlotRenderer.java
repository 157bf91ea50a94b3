/*
 * Re-invokes one of four argument-free composables chosen by kind, passing only the composer and
 * the captured changed bits. Kind 0 draws ViewDivider, 1 draws the empty comment box, 2 draws the
 * post write screen's Notice, and any other value draws the loading-more indicator. In each branch
 * the int Compose passes in is unboxed and ignored, and the stored bits, with the lowest bit ORed
 * in, go through updateChangedFlags.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dradalia.talsaro.presentation.community.post.write.CommunityPostWriteScreenKt;
import com.dradalia.talsaro.presentation.community.ui.LoadingMoreIndicatorKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotRenderer implements Function2 {
    /**
     * Only 0, 1 and 2 are matched. 3, or any other value including negatives, falls to the loading
     * indicator.
     */
    public final int kind;
    public final  int changedBits;

    public ContentSlotRenderer(int changed, int kind) {
        this.kind = kind;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int slotKind = this.kind;
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).intValue();
        switch (slotKind) {
            case 0:
                PostDetailHeaderItemKt.ViewDivider(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                CommunityPostDetailScreenKt.EmptyCommentBox(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                CommunityPostWriteScreenKt.Notice(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                LoadingMoreIndicatorKtKt.LoadingMoreIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
