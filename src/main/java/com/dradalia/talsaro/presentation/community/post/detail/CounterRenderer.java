/*
 * Re-invokes one of five composables that each take a single int, choosing by kind and passing the
 * captured value with the composer and the changed bits. Kind 0 shows the post's views count.
 * Kinds 1 to 3 go to the tutorial screen's PageIndicator, PageImageChanger and TutorialInfoText,
 * and any other kind goes to TutorialInfoImage. The int Compose passes in is unboxed and
 * discarded, and each branch ORs 1 into the stored bits and normalizes them with
 * updateChangedFlags.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dradalia.talsaro.presentation.community.tutorial.CommunityTutorialScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CounterRenderer implements Function2 {
    public final int kind;
    /**
     * One int shared by all kinds: the views count for kind 0, and for the other kinds the int
     * those tutorial composables take. No range check happens here.
     */
    public final  int value;
    public final  int changedBits;

    /**
     * Argument order is value, changed, kind. For example, new CounterRenderer(3, 0, 1) draws
     * PageIndicator with 3.
     */
    public CounterRenderer(int value, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int counterKind = this.kind;
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).intValue();
        switch (counterKind) {
            case 0:
                int viewsFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PostDetailHeaderItemKt.ViewsCount(this.value, composer, viewsFlags);
                return Unit.INSTANCE;
            case 1:
                int indicatorFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CommunityTutorialScreenKt.PageIndicator(this.value, composer, indicatorFlags);
                return Unit.INSTANCE;
            case 2:
                int imageChangerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CommunityTutorialScreenKt.PageImageChanger(this.value, composer, imageChangerFlags);
                return Unit.INSTANCE;
            case 3:
                int infoTextFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CommunityTutorialScreenKt.TutorialInfoText(this.value, composer, infoTextFlags);
                return Unit.INSTANCE;
            default:
                int infoImageFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CommunityTutorialScreenKt.TutorialInfoImage(this.value, composer, infoImageFlags);
                return Unit.INSTANCE;
        }
    }
}
