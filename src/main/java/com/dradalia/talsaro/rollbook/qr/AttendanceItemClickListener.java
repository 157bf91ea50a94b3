/*
 * Handles a tap on a list row: it marks the tapped row as selected in the adapter and then enables
 * the given button, so the button can be used once a row has been picked.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dradalia.talsaro.widget.SelectableListAdapter;

public final class AttendanceItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectableListAdapter adapter;
    public final TextView button;

    public AttendanceItemClickListener(SelectableListAdapter selectableListAdapter, TextView textView) {
        this.adapter = selectableListAdapter;
        this.button = textView;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.adapter.setSelectedIndex(position);
        // The button is enabled on every tap, including a repeat tap on the same row.
        this.button.setEnabled(true);
    }
}
