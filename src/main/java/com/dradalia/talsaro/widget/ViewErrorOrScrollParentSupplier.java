/*
 * Function0 whose result depends on type: 0 and 1 give log text for an IllegalAccessException or a
 * ClassCastException held in source, and any other type finds the nearest scrolling ancestor of a
 * ScrollableTextInputLayout. The source must be of the class each branch casts to.
 */
package com.dradalia.talsaro.widget;

import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.functions.Function0;

public final class ViewErrorOrScrollParentSupplier implements Function0 {
    public final int type;
    public final Object source;

    public ViewErrorOrScrollParentSupplier(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object source = this.source;
        switch (this.type) {
            case 0:
                return text.StringFormatter.concat("setDividerColor, IllegalAccessException:", ((IllegalAccessException) source).getMessage());
            case 1:
                return "This view pager should have only ImageViewTouch as a children. e:" + ((ClassCastException) source).getMessage();
            default:
                int i2 = ScrollableTextInputLayout.$stable;
                ScrollableTextInputLayout view = (ScrollableTextInputLayout) source;
                ViewParent parent = view.getParent();
                // A ScrollView ancestor is preferred; only if none exists does a second walk from
                // the direct parent look for a NestedScrollView, which is a separate class and not
                // a ScrollView.
                while (parent != null && !(parent instanceof ScrollView)) {
                    parent = parent.getParent();
                }
                ScrollView scrollView = (ScrollView) parent;
                if (scrollView == null) {
                    ViewParent nestedParent = view.getParent();
                    while (nestedParent != null && !(nestedParent instanceof NestedScrollView)) {
                        nestedParent = nestedParent.getParent();
                    }
                    // Null when neither kind of ancestor exists.
                    return (NestedScrollView) nestedParent;
                }
                return scrollView;
        }
    }
}
