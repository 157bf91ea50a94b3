/*
 * Builds or recycles a row view for an untyped item, given the old view and the parent.
 */
package com.dradalia.talsaro.widget;

import android.view.View;
import android.view.ViewGroup;

public interface ItemViewFactory {
    View getView(View view, ViewGroup viewGroup, Object obj);
}
