/*
 * The two comparisons a list diff needs: whether two items stand for the same entity, and whether
 * their contents are equal.
 */
package com.dradalia.talsaro.widget.recyclerview;

public interface DiffCallback<T> {
    boolean OnItemsTheSame(T oldItem, T newItem);
    boolean OnContentsTheSame(T oldItem, T newItem);
}
