/*
 * Handles a row click in a bottom sheet list: the clicked position becomes the adapter's
 * selection, the sheet's confirm button is enabled, and the click is passed on to an optional
 * outer listener. Both type branches run the same steps.
 */
package com.dradalia.talsaro.widget;

import android.view.View;
import android.widget.AdapterView;

public final class SelectionItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final BottomSheetDialogView confirmHolder;
    public final SelectableListAdapter adapter;
    public final AdapterView.OnItemClickListener listener;

    public SelectionItemClickListener(SelectableListAdapter selectableListAdapter, BottomSheetDialogView bottomSheetDialogView, AdapterView.OnItemClickListener onItemClickListener, int i) {
        this.type = i;
        this.adapter = selectableListAdapter;
        this.confirmHolder = bottomSheetDialogView;
        this.listener = onItemClickListener;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long nanos) {
        switch (this.type) {
            case 0:
                // Selecting before enabling and forwarding means the outer listener already sees
                // the new selection in the adapter.
                this.adapter.setSelectedIndex(i);
                this.confirmHolder.binding.btnConfirm.setEnabled(true);
                AdapterView.OnItemClickListener onItemClickListener = this.listener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(adapterView, view, i, nanos);
                    return;
                }
                return;
            default:
                this.adapter.setSelectedIndex(i);
                this.confirmHolder.binding.btnConfirm.setEnabled(true);
                AdapterView.OnItemClickListener onItemClickListener2 = this.listener;
                if (onItemClickListener2 != null) {
                    onItemClickListener2.onItemClick(adapterView, view, i, nanos);
                    return;
                }
                return;
        }
    }
}
