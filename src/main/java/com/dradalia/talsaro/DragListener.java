package com.dradalia.talsaro;

import androidx.recyclerview.widget.r1_2;

/**
 * Called when a drag starts for a given view holder.
 */
public interface DragListener {
    void onStartDrag(r1_2 viewHolder);
}
