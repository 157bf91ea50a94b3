/*
 * Single-method callback that receives the RecyclerView.ViewHolder whose drag is starting.
 */
package com.dradalia.talsaro;

import androidx.recyclerview.widget.RecyclerView;

public interface DragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
