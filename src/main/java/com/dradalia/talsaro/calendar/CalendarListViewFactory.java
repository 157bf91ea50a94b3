package com.dradalia.talsaro.calendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.dradalia.talsaro.ResourceIds2;

import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;

/**
 * Lazy factory whose kind picks what it builds (its kind 0, a finish handler of a compiler-named
 * class that no caller passes, is dropped): 1 builds the list
 * adapter, and anything else builds a spacer view.
 */
public final class CalendarListViewFactory implements Function0 {
    public final int kind;
    public final CalendarListActivity activity;

    public CalendarListViewFactory(CalendarListActivity calendarListActivity, int kind) {
        this.kind = kind;
        this.activity = calendarListActivity;
    }

    @Override
    public final Object invoke() {
        CalendarListActivity target = activity;
        switch (kind) {
            case 1: {
                BaseAdapter adapter = new CalendarListAdapter(target);
                // The activity's observer is registered so any change in the adapter's data
                // refreshes the layout.
                adapter.registerDataSetObserver(target.dataSetObserver);
                return adapter;
            }
            default: {
                View spacer = new View(target);
                // The height is the banner's, which the spacer keeps clear above the list.
                spacer.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, target.bannerHideOffset));
                spacer.setBackground(ContextCompat.getDrawable(target.getBaseContext(), ResourceIds2.white));
                return spacer;
            }
        }
    }
}
