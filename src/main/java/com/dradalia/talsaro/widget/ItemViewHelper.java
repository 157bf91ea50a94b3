package com.dradalia.talsaro.widget;

import android.view.View;
import android.view.ViewGroup;

public interface ItemViewHelper {
    /**
     * The boolean flag is passed through to the implementation alongside the item.
     */
    View getView(View view, ViewGroup viewGroup, boolean z, Object obj);

    boolean isEquals(Object obj, Object obj2);
}
