package com.dradalia.talsaro.widget;

import android.view.View;
import android.view.ViewGroup;

public interface ItemViewHelper<T> {
    /**
     * The boolean flag is passed through to the implementation alongside the item.
     */
    View getView(View view, ViewGroup viewGroup, boolean z, T obj);

    boolean isEquals(T obj, T obj2);
}
