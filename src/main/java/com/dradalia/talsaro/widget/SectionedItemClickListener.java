package com.dradalia.talsaro.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.dradalia.talsaro.adapter.SectionedBaseAdapter;

/**
 * A list click listener for a {@link SectionedBaseAdapter}: a tap on a section header goes to
 * {@link #onSectionClick}, a tap on a row to {@link #onItemClick(AdapterView, View, int, int, long)}
 * with its section and its position inside that section. Header views added to the list are
 * skipped.
 */
public abstract class SectionedItemClickListener implements AdapterView.OnItemClickListener {

    public abstract void onItemClick(AdapterView<?> parent, View view, int section, int position, long id);

    public abstract void onSectionClick(AdapterView<?> parent, View view, int section, long id);

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int rawPosition, long id) {
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        int position = rawPosition;
        if (adapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter wrapper = (HeaderViewListAdapter) adapter;
            position -= wrapper.getHeadersCount();
            adapter = wrapper.getWrappedAdapter();
        }
        if (!(adapter instanceof SectionedBaseAdapter)) {
            return;
        }
        SectionedBaseAdapter sectioned = (SectionedBaseAdapter) adapter;
        // Taps on the list's own header or footer views fall outside the sections.
        if (position < 0 || position >= sectioned.getCount()) {
            return;
        }
        int section = sectioned.getSectionForPosition(position);
        if (sectioned.isSectionHeader(position)) {
            onSectionClick(parent, view, section, id);
        } else {
            onItemClick(parent, view, section, sectioned.getPositionInSectionForPosition(position), id);
        }
    }
}
