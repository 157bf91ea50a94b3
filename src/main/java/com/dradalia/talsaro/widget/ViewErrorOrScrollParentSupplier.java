package com.dradalia.talsaro.widget;

import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.functions.Function0;

/**
 * The meaning of source depends on type: 0 is an IllegalAccessException, 1 is a
 * ClassCastException, and anything else is a ScrollableTextInputLayout.
 */
public final class ViewErrorOrScrollParentSupplier implements Function0 {
    public final int type;
    public final Object source;

    public ViewErrorOrScrollParentSupplier(Object obj, int i) {
        this.type = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object substitutedLayoutText = this.source;
        switch (this.type) {
            case 0:
                return text.StringFormatter.concat("setDividerColor, IllegalAccessException:", ((IllegalAccessException) substitutedLayoutText).getMessage());
            case 1:
                return "This view pager should have only ImageViewTouch as a children. e:" + ((ClassCastException) substitutedLayoutText).getMessage();
            default:
                int i2 = ScrollableTextInputLayout.$stable;
                ScrollableTextInputLayout view = (ScrollableTextInputLayout) substitutedLayoutText;
                ViewParent parent = view.getParent();
                // A ScrollView ancestor is searched first; a NestedScrollView is tried only when
                // none is found.
                while (parent != null && !(parent instanceof ScrollView)) {
                    parent = parent.getParent();
                }
                ScrollView scrollView = (ScrollView) parent;
                if (scrollView == null) {
                    ViewParent parent2 = view.getParent();
                    while (parent2 != null && !(parent2 instanceof NestedScrollView)) {
                        parent2 = parent2.getParent();
                    }
                    // Returns null when the view has neither kind of scroll ancestor.
                    return (NestedScrollView) parent2;
                }
                return scrollView;
        }
    }
}
