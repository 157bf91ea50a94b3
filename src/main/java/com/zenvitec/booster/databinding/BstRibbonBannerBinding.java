/*
 * Holds typed references to the ConstraintLayout root of bst_ribbon_banner and its two TextView
 * children, button and title. The inflate overloads inflate the layout and pass it to bind, and
 * bind also accepts a view inflated elsewhere. bind returns a binding only when both children are
 * found; otherwise it throws NullPointerException naming the missing id.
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

public final class BstRibbonBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView button;

    @NonNull
    public final TextView title;

    /**
     * button and title are both TextView, so swapping them compiles; bind passes button first.
     */
    public BstRibbonBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BstRibbonBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstRibbonBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens by hand; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.bst_ribbon_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BstRibbonBannerBinding bind(@NonNull View rootView) {
        int id;
        // button is checked before title, so if both are missing only button's id is reported.
        missingId: {
            id = R.id.button;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, otherwise ClassCastException.
            return new BstRibbonBannerBinding((ConstraintLayout) rootView, button, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
