package com.dradalia.talsaro.widget.recyclerview;

/**
 * Same-item check compares identity; contents check decides whether a rebind is needed.
 */
public interface DiffCallback {
    boolean OnItemsTheSame(Object oldItem, Object newItem);
    boolean OnContentsTheSame(Object oldItem, Object newItem);
}
