/*
 * Returns a log text about one item of the top infinite rotation view. Kind 0 reports the item as
 * shown, and any other kind reports it as not fully shown. Both texts include the index, the
 * visible percent and the rect.
 */
package com.dradalia.talsaro.fragment;

import android.graphics.Rect;

import kotlin.jvm.functions.Function0;

public final class RotationViewVisibilityMessage implements Function0 {

    public final int kind;
    public final int index;
    public final int visiblePercent;
    public final Rect rect;

    /**
     * Parameters come as index, percent, rect and kind, with kind last, unlike the field order.
     */
    public RotationViewVisibilityMessage(int index, int visiblePercent, Rect rect, int kind) {
        this.kind = kind;
        this.index = index;
        this.visiblePercent = visiblePercent;
        this.rect = rect;
    }

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "infiniteRotationViewTop.index[" + this.index + "] > shown, visiblePercent:" + this.visiblePercent + "%, rect:" + this.rect;
            default:
                return "infiniteRotationViewTop.index[" + this.index + "] > is Not shown 100%, visiblePercent:" + this.visiblePercent + "%, rect:" + this.rect;
        }
    }
}
