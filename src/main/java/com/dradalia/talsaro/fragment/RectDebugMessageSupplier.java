/*
 * Builds a debug line for a Rect when invoked: index 0 labels it as the parent rect, and any other
 * index labels it as the local rect.
 */
package com.dradalia.talsaro.fragment;

import android.graphics.Rect;

import kotlin.jvm.functions.Function0;

public final class RectDebugMessageSupplier implements Function0 {
    public final int index;
    public final Rect rect;

    public RectDebugMessageSupplier(int index, Rect rect) {
        this.index = index;
        this.rect = rect;
    }

    @Override
    public final Object invoke() {
        // The Rect's toString is read at invoke time, so a rect changed after construction shows
        // its newer values.
        switch (index) {
            case 0:
                return "parentRect:" + rect;
            default:
                return "local Rect:" + rect;
        }
    }
}
