/*
 * Supplies fixed log messages lazily, chosen by kind. Kind 0 delegates to the deleteComment
 * completion builder, kinds 1 to 4 return constant text, and any other kind returns the
 * resetPageSwipe message. The instance holds no state beyond kind.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import kotlin.jvm.functions.Function0;

public final class ReadViewPagerMessageSupplier implements Function0 {
    // Selects which call site's body this instance runs.
    public final int kind;

    public ReadViewPagerMessageSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReadViewPagerBaseViewModel$deleteComment$1$1.completedMessage();
            case 1:
                return "[viewpager] scrollToTop";
            case 2:
                return "onClickAddVideo(), this base activity is NOT ReadViewPagerBaseActivity";
            case 3:
                return "onClickAddPhoto(), this base activity is NOT ReadViewPagerBaseActivity";
            case 4:
                return "[read_viewpager] init";
            default:
                return "[read_viewpager] resetPageSwipe";
        }
    }
}
