/*
 * Holds typed references to the root and the six child views of the
 * bst_item_point_redemption_history layout, so callers reach them without repeated lookups. An
 * inflate overload inflates the layout and hands the new root to bind, and bind can also be called
 * directly on a view inflated elsewhere. bind looks up each child by id in a fixed order and
 * builds the object only after every lookup succeeds, so a returned binding never holds a null
 * view. The first id that is not found stops the lookups, and bind throws an exception that names
 * that id.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

public final class BstItemPointRedemptionHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView pointAmountTextView;

    @NonNull
    public final TextView pointUnitTextView;

    @NonNull
    public final TextView titleTextView;

    public BstItemPointRedemptionHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dateTextView, @NonNull TextView descriptionTextView,
            @NonNull View dividerView, @NonNull TextView pointAmountTextView,
            @NonNull TextView pointUnitTextView, @NonNull TextView titleTextView) {
        // Stores the references as given, with no lookup or check; bind calls this only after
        // every child has been found.
        this.rootView = rootView;
        this.dateTextView = dateTextView;
        this.descriptionTextView = descriptionTextView;
        this.dividerView = dividerView;
        this.pointAmountTextView = pointAmountTextView;
        this.pointUnitTextView = pointUnitTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BstItemPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and stays
        // detached; the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstItemPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always done by hand below, so when attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.bst_item_point_redemption_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BstItemPointRedemptionHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before the lookup, so when a break leaves this labelled
        // block, id still holds the id of the view that was not found, and every later check is
        // skipped.
        missingId: {
            id = R.id.dateTextView;
            TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.pointAmountTextView;
            TextView pointAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (pointAmountTextView == null) {
                break missingId;
            }

            id = R.id.pointUnitTextView;
            TextView pointUnitTextView = ViewBindings.findChildViewById(rootView, id);
            if (pointUnitTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; a root of any other
            // type fails here with ClassCastException, after all six lookups have passed.
            return new BstItemPointRedemptionHistoryBinding((ConstraintLayout) rootView,
                    dateTextView, descriptionTextView, dividerView, pointAmountTextView,
                    pointUnitTextView, titleTextView);
        }
        // Turns the numeric id into its resource name, so a missing dateTextView is reported by
        // that name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
