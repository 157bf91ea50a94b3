/*
 * Holds typed references to the bst_page_entry_view layout: its ConstraintLayout root, three
 * children found by id and one more child found by id after the root cast. The root is also
 * exposed a second time as pageEntryView. Callers obtain an instance from an inflate overload,
 * which inflates and then calls bind, or from bind on an existing view. bind fails with
 * NullPointerException naming the first missing id, so a returned binding never holds a null view.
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

public final class BstPageEntryViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView campaignLabelTextView;

    @NonNull
    public final TextView campaignNameTextView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final ConstraintLayout pageEntryView;

    @NonNull
    public final ImageView tabButtonImageView;

    /**
     * rootView and pageEntryView arrive as separate parameters, but bind passes the same object
     * for both.
     */
    public BstPageEntryViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView campaignLabelTextView, @NonNull TextView campaignNameTextView,
            @NonNull ImageView iconImageView, @NonNull ConstraintLayout pageEntryView,
            @NonNull ImageView tabButtonImageView) {
        this.rootView = rootView;
        this.campaignLabelTextView = campaignLabelTextView;
        this.campaignNameTextView = campaignNameTextView;
        this.iconImageView = iconImageView;
        this.pageEntryView = pageEntryView;
        this.tabButtonImageView = tabButtonImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BstPageEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstPageEntryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done here rather than by the inflater; attachToParent true with a null
        // parent throws from addView.
        View root = inflater.inflate(R.layout.bst_page_entry_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BstPageEntryViewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so that a break leaves the missing view's id in it
        // for the message below.
        missingId: {
            id = R.id.campaignLabelTextView;
            TextView campaignLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (campaignLabelTextView == null) {
                break missingId;
            }

            id = R.id.campaignNameTextView;
            TextView campaignNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (campaignNameTextView == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            // pageEntryView is the root itself, taken by cast instead of by id lookup, so it and
            // rootView are the same object. Because the cast comes before the tabButtonImageView
            // lookup, a root that is not a ConstraintLayout fails here with ClassCastException
            // even if that child is also missing.
            ConstraintLayout pageEntryView = (ConstraintLayout) rootView;

            id = R.id.tabButtonImageView;
            ImageView tabButtonImageView = ViewBindings.findChildViewById(rootView, id);
            if (tabButtonImageView == null) {
                break missingId;
            }

            return new BstPageEntryViewBinding((ConstraintLayout) rootView, campaignLabelTextView,
                    campaignNameTextView, iconImageView, pageEntryView, tabButtonImageView);
        }
        // Reports the missing view by resource name, taken from the last id set before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
