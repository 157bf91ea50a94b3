/*
 * Builds a log line with a layout's current height when invoked, labelled as an out slide for type
 * 0 and an in slide for any other type.
 */
package com.dradalia.talsaro.widget;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

public final class SlideHeightLogSupplier implements Function0 {
    public final int type;
    public final LinearLayout.LayoutParams layoutParams;

    public SlideHeightLogSupplier(LinearLayout.LayoutParams layoutParams, int i) {
        this.type = i;
        this.layoutParams = layoutParams;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LinearLayout.LayoutParams layoutParams = this.layoutParams;
        switch (this.type) {
            case 0:
                // The height is read when invoke runs, not at construction, so it reflects any
                // change made to the same layout params in between.
                return text.StringFormatter.concatInt(layoutParams.height, "out Slide height=");
            default:
                return text.StringFormatter.concatInt(layoutParams.height, "in Slide height=");
        }
    }
}
