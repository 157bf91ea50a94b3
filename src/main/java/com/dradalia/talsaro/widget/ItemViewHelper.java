/*
 * This typed row-view builder also receives whether the item is selected, and it provides an
 * equality test between two items.
 */
package com.dradalia.talsaro.widget;

import android.view.View;
import android.view.ViewGroup;

public interface ItemViewHelper<T> {
    View getView(View convertView, ViewGroup viewGroup, boolean isSelected, T item);

    boolean isEquals(T first, T second);
}
