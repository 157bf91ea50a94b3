/*
 * Wraps an item long-click listener so the dialog closes only when the wrapped listener reports
 * the event as handled. The wrapped result is returned unchanged, so a false return leaves the
 * dialog open and the event unconsumed.
 */
package com.dradalia.talsaro.presentation.popup;

import android.view.View;
import android.widget.AdapterView;

public final class LongClickDismissListener implements AdapterView.OnItemLongClickListener {
    public final AdapterView.OnItemLongClickListener listener;
    public final CustomAlertDialog dialog;

    public LongClickDismissListener(AdapterView.OnItemLongClickListener onItemLongClickListener, CustomAlertDialog customAlertDialog) {
        this.listener = onItemLongClickListener;
        this.dialog = customAlertDialog;
    }

    @Override // android.widget.AdapterView.OnItemLongClickListener
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long j) {
        boolean zOnItemLongClick = this.listener.onItemLongClick(adapterView, view, i, j);
        if (zOnItemLongClick) {
            this.dialog.dismiss();
        }
        return zOnItemLongClick;
    }
}
