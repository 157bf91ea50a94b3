/*
 * List adapter holding an item array plus one selected position, delegating row views and item
 * comparison to an ItemViewHelper. The constructor marks items equal to the initial value,
 * setSelectedIndex moves the selection, and each change calls notifyDataSetChanged so rows are
 * redrawn with their checked state.
 */
package com.dradalia.talsaro.widget;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * 선택된 정보를 갖고 있는 Adapter
 * 재사용을 위하여 item view의 생성을 ItemViewHelper로 부터 받는다.
 */
public final class SelectableListAdapter extends BaseAdapter {

    public final ItemViewHelper renderer;

    public final ArrayList items = new ArrayList();
    public final SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * -1 means nothing is selected; getSelectedItem also needs checkedStates to be true at this
     * index.
     */
    public int selectedIndex = -1;

    public SelectableListAdapter(ItemViewHelper helper, Object[] objects, Object vs) {
        renderer = helper;
        this.items.clear();
        this.checkedStates.clear();
        selectedIndex = -1;

        if (objects != null) {
            int i = 0;
            for (Object item : objects) {
                // If several items match, all are marked checked but selectedIndex keeps the last
                // match; e.g. [A, B, C] with only B matching gives selectedIndex 1 and only
                // position 1 checked.
                if (renderer.isEquals(item, vs)) {
                    selectedIndex = i;
                    checkedStates.put(i, true);
                }

                this.items.add(item);
                i++;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Indices at or past the end give null.
        if (i < getCount())
            return items.get(i);

        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public Object getSelectedItem() {
        //선택된 것이 없으면 아무것도 리턴하지 않도록 한다.
        return selectedIndex <= -1 || !checkedStates.get(selectedIndex) ? null : getItem(selectedIndex);
    }

    @Override
    public View getView(int position, View cureentView, ViewGroup parentView) {
        final ViewGroup renderParentView = parentView;
        boolean itemSelected = this.checkedStates.get(position);
        Object item = getItem(position);

        return renderer.getView(cureentView, renderParentView, itemSelected, item);
    }

    /**
     * Clears only the entry at the previous selectedIndex before checking the new one; e.g. moving
     * from 1 to 2 removes entry 1 and sets entry 2 true. Deleting index -1 when nothing was chosen
     * has no effect.
     */
    public void setSelectedIndex(int position) {
        //선택된 Index만 true가 되도록 해야한다.
        if (this.checkedStates.get(position)) {
            this.checkedStates.delete(position);
        }
        this.checkedStates.delete(this.selectedIndex);

        this.checkedStates.put(position, true);

        selectedIndex = position;
        notifyDataSetChanged();
    }
}
