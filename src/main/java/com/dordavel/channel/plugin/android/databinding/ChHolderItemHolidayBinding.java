/*
 * Inflates the holiday item layout and binds its one ChTextView under a linear-layout root.
 * inflate always goes through bind, and bind throws a NullPointerException carrying the resource
 * name when ch_textHoliday is absent.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChHolderItemHolidayBinding implements ViewBinding {
    private final ChLinearLayout rootView;

    public final ChTextView chTextHoliday;

    private ChHolderItemHolidayBinding(ChLinearLayout rootView,
            ChTextView chTextHoliday) {
        this.rootView = rootView;
        this.chTextHoliday = chTextHoliday;
    }

    @Override
    public ChLinearLayout getRoot() {
        return rootView;
    }

    public static ChHolderItemHolidayBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must add the returned root to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ChHolderItemHolidayBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_holder_item_holiday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChHolderItemHolidayBinding bind(View rootView) {
        // Stops at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.ch_textHoliday;
            // The cast assumes the view with this id is a ChTextView. A view of another type
            // throws ClassCastException rather than the missing-view error.
            ChTextView chTextHoliday = (ChTextView) ViewBindings.findChildViewById(rootView, id);
            if (chTextHoliday == null) {
                break missingId;
            }

            return new ChHolderItemHolidayBinding((ChLinearLayout) rootView, chTextHoliday);
        }
        // Only one view is checked, so this always names ch_textHoliday.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
