/*
 * View binding for the ch_dialog_bottom_sheet_operation_times layout, rooted at a NestedScrollView
 * and holding a close button, a holidays section, two recycler views and a timezone text. inflate
 * creates the view hierarchy and hands it to bind. bind looks up all five children and either
 * returns a binding holding them or throws with the name of the first absent one. Callers get the
 * scroll root from getRoot and use the public fields directly.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChLinearLayout;
import io.channel.plugin.android.view.button.CancelButton;
import io.channel.plugin.android.view.recyclerview.ChRecyclerView;

public final class ChDialogBottomSheetOperationTimesBinding implements ViewBinding {
    /**
     * Returned by getRoot, typed as the layout's scroll container rather than a plain View.
     */
    private final NestedScrollView rootView;
    public final CancelButton chButtonOperationTimesBottomSheetClose;
    public final ChLinearLayout chLayoutBottomSheetOperationHolidays;
    public final ChRecyclerView chRecyclerBottomSheetOperationHolidayRanges;
    public final ChRecyclerView chRecyclerBottomSheetOperationTimes;
    public final ChTextView chTextBottomSheetOperationTimesTimezone;

    private ChDialogBottomSheetOperationTimesBinding(NestedScrollView rootView,
            CancelButton chButtonOperationTimesBottomSheetClose,
            ChLinearLayout chLayoutBottomSheetOperationHolidays,
            ChRecyclerView chRecyclerBottomSheetOperationHolidayRanges,
            ChRecyclerView chRecyclerBottomSheetOperationTimes,
            ChTextView chTextBottomSheetOperationTimesTimezone) {
        this.rootView = rootView;
        this.chButtonOperationTimesBottomSheetClose = chButtonOperationTimesBottomSheetClose;
        this.chLayoutBottomSheetOperationHolidays = chLayoutBottomSheetOperationHolidays;
        this.chRecyclerBottomSheetOperationHolidayRanges = chRecyclerBottomSheetOperationHolidayRanges;
        this.chRecyclerBottomSheetOperationTimes = chRecyclerBottomSheetOperationTimes;
        this.chTextBottomSheetOperationTimesTimezone = chTextBottomSheetOperationTimesTimezone;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ChDialogBottomSheetOperationTimesBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static ChDialogBottomSheetOperationTimesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView lets bind work on the
        // layout root instead of the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.ch_dialog_bottom_sheet_operation_times, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChDialogBottomSheetOperationTimesBinding bind(View rootView) {
        int id;
        // Checks run in this order: close button, holidays layout, holiday-ranges recycler, times
        // recycler, timezone text. id is updated before each lookup, so a break leaves it at the
        // first failing ID. If both recyclers were missing, the message names
        // ch_recyclerBottomSheetOperationHolidayRanges, because the search stops there.
        missingId: {
            id = R.id.ch_buttonOperationTimesBottomSheetClose;
            // findChildViewById returns null when no child carries the ID; a view with the right
            // ID but the wrong class fails here with ClassCastException rather than a null.
            CancelButton chButtonOperationTimesBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
            if (chButtonOperationTimesBottomSheetClose == null) {
                break missingId;
            }

            id = R.id.ch_layoutBottomSheetOperationHolidays;
            ChLinearLayout chLayoutBottomSheetOperationHolidays = ViewBindings.findChildViewById(rootView, id);
            if (chLayoutBottomSheetOperationHolidays == null) {
                break missingId;
            }

            id = R.id.ch_recyclerBottomSheetOperationHolidayRanges;
            ChRecyclerView chRecyclerBottomSheetOperationHolidayRanges = ViewBindings.findChildViewById(rootView, id);
            if (chRecyclerBottomSheetOperationHolidayRanges == null) {
                break missingId;
            }

            id = R.id.ch_recyclerBottomSheetOperationTimes;
            ChRecyclerView chRecyclerBottomSheetOperationTimes = ViewBindings.findChildViewById(rootView, id);
            if (chRecyclerBottomSheetOperationTimes == null) {
                break missingId;
            }

            id = R.id.ch_textBottomSheetOperationTimesTimezone;
            ChTextView chTextBottomSheetOperationTimesTimezone = ViewBindings.findChildViewById(rootView, id);
            if (chTextBottomSheetOperationTimesTimezone == null) {
                break missingId;
            }

            // The cast needs the layout root to be a NestedScrollView; bind on any other view type
            // throws ClassCastException.
            return new ChDialogBottomSheetOperationTimesBinding((NestedScrollView) rootView,
                    chButtonOperationTimesBottomSheetClose, chLayoutBottomSheetOperationHolidays,
                    chRecyclerBottomSheetOperationHolidayRanges, chRecyclerBottomSheetOperationTimes,
                    chTextBottomSheetOperationTimesTimezone);
        }
        // The message is "Missing required view with ID: " followed by the resource name, for
        // example the package-qualified id/ch_textBottomSheetOperationTimesTimezone when the
        // timezone text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
