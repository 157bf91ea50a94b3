/*
 * This item-click listener marks the clicked position as selected in a SelectableListAdapter, then
 * forwards the click to an optional wrapped listener. Mode 0 and every other mode take the same
 * steps.
 */
package com.dradalia.talsaro.widget;

import android.view.View;
import android.widget.AdapterView;

public final class OptionItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final SelectableListAdapter optionPicker;
    public final AdapterView.OnItemClickListener listener;
    public OptionItemClickListener(SelectableListAdapter selectableListAdapter, AdapterView.OnItemClickListener onItemClickListener, int i) {
        this.mode = i;
        this.optionPicker = selectableListAdapter;
        this.listener = onItemClickListener;
    }


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                // The selection is updated before the click is forwarded, so the wrapped listener
                // already sees the new index.
                optionPicker.setSelectedIndex(position);
                // A null wrapped listener is allowed; the click then only changes the selection.
                if (listener != null) {
                    AdapterView.OnItemClickListener onItemClickListener = listener;
                    onItemClickListener.onItemClick(parent, view, position, id);
                    return;
                }
                return;

            default:
                optionPicker.setSelectedIndex(position);
                if (listener != null) {
                    AdapterView.OnItemClickListener onItemClickListener = listener;
                    onItemClickListener.onItemClick(parent, view, position, id);
                    return;
                }
                return;
        }
    }

}
