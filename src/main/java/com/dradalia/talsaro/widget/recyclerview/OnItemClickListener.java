/*
 * Receives taps and long presses on RecyclerView children. The view is null and the position is -1
 * when no child lies under the touch point.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {
    void onItemClick(RecyclerView parent, View view, int position);

    void onItemLongClick(RecyclerView parent, View view, int position, MotionEvent e);

}
