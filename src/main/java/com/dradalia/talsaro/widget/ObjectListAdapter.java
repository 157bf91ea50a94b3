/*
 * A list adapter over a copy of an object array, taken at construction, that hands each row's view
 * to an ItemViewFactory. A null array gives an empty list.
 */
package com.dradalia.talsaro.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class ObjectListAdapter extends BaseAdapter {
    public final ItemViewFactory viewFactory;
    public final ArrayList items;


    public ObjectListAdapter(ItemViewFactory itemViewFactory, Object[] objArr) {
        this.items = new ArrayList();
        this.viewFactory = itemViewFactory;
        this.items.clear();
        if (objArr != null) {
            for (Object obj : objArr) {
                this.items.add(obj);
            }
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.items.size();
    }

    /**
     * An index at or beyond the count returns null rather than throwing, but a negative index
     * still reaches ArrayList.get and throws.
     */
    public Object getItem(int i) {
        if (i < getCount()) {
            return this.items.get(i);
        }
        return null;
    }

    /**
     * Every row reports id 0, so rows cannot be told apart by id.
     */
    public long getItemId(int i) {
        return 0;
    }

    public View getView(int i, View convertView, ViewGroup parent) {
        return this.viewFactory.getView(convertView, parent, getItem(i));
    }
}
