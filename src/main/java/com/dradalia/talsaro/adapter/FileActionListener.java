package com.dradalia.talsaro.adapter;

// Callback for an action on a file item
public interface FileActionListener {
    /**
     * Position is the adapter position of the item acted on.
     */
    void onActionClick(int position);
}
