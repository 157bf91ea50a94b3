/*
 * Holds typed references to the bst_point_fragment layout: its ConstraintLayout root, which is
 * also exposed as pointLayout, and four children found by id. An inflate overload inflates the
 * layout and calls bind, and bind also works on a view inflated elsewhere. Construction happens
 * only once every lookup has returned a view. A missing one ends bind with NullPointerException
 * naming its id.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

public final class BstPointFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ImageView goToHistoryImageView;

    @NonNull
    public final TextView pointAmountTextView;

    @NonNull
    public final ConstraintLayout pointLayout;

    @NonNull
    public final TextView pointUnitTextView;

    /**
     * Parameter order differs from field order: goToHistoryImageView comes first, rootView fifth
     * and pointLayout last. Three TextView and two ConstraintLayout parameters share types, so
     * swapped arguments still compile.
     */
    public BstPointFragmentBinding(@NonNull ImageView goToHistoryImageView,
            @NonNull TextView descriptionTextView, @NonNull TextView pointAmountTextView,
            @NonNull TextView pointUnitTextView, @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout pointLayout) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.goToHistoryImageView = goToHistoryImageView;
        this.pointAmountTextView = pointAmountTextView;
        this.pointLayout = pointLayout;
        this.pointUnitTextView = pointUnitTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BstPointFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand only when requested; the inflater itself is told not to
        // attach.
        View root = inflater.inflate(R.layout.bst_point_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BstPointFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup its id goes into id, so a break out of this block leaves the failing
        // id there.
        missingId: {
            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.goToHistoryImageView;
            ImageView goToHistoryImageView = ViewBindings.findChildViewById(rootView, id);
            if (goToHistoryImageView == null) {
                break missingId;
            }

            id = R.id.pointAmountTextView;
            TextView pointAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (pointAmountTextView == null) {
                break missingId;
            }

            // pointLayout is the root itself, cast rather than looked up; a root of another type
            // throws ClassCastException here, before pointUnitTextView is checked.
            ConstraintLayout pointLayout = (ConstraintLayout) rootView;

            id = R.id.pointUnitTextView;
            TextView pointUnitTextView = ViewBindings.findChildViewById(rootView, id);
            if (pointUnitTextView == null) {
                break missingId;
            }

            // Arguments follow the constructor's own order, with the same root object given as
            // both rootView and pointLayout.
            return new BstPointFragmentBinding(goToHistoryImageView, descriptionTextView,
                    pointAmountTextView, pointUnitTextView, (ConstraintLayout) rootView, pointLayout);
        }
        // The message carries the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
