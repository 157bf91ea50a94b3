package com.dradalia.talsaro.widget;

import android.content.DialogInterface;
import android.widget.AdapterView;

/**
 * An event listener that reports a null item (position -1) if cancel event occurred.
 */
public final class CancelItemClickListener implements DialogInterface.OnCancelListener {

    /**
     * The listener may be null; cancel is then ignored.
     */
    public CancelItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    public final AdapterView.OnItemClickListener listener;

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (listener != null) {
            // Sends position -1 with a null view and parent, so listeners must check for -1.
            listener.onItemClick(null, null, -1, 0);
        }
    }
}
