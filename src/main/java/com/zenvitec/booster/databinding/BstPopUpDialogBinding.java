/*
 * Holds typed references to the ConstraintLayout root of bst_pop_up_dialog and to four children: a
 * confirm TextView, an ImageView, a label and a title. The inflate overloads inflate the layout
 * and pass the root to bind, and bind can also wrap an existing view. bind checks the children in
 * a fixed order and throws NullPointerException naming the first id it cannot find.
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

public final class BstPopUpDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView title;

    /**
     * Stores the four children unchecked; label and title share type TextView, so their order
     * matters.
     */
    public BstPopUpDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView confirmButton, @NonNull ImageView imageView, @NonNull TextView label,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.imageView = imageView;
        this.label = label;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BstPopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent with attachToParent true fails at addView, since attaching is always done
        // by hand.
        View root = inflater.inflate(R.layout.bst_pop_up_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BstPopUpDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the break leaves the id of the absent view;
        // confirmButton is checked first, so it is named if several are missing.
        missingId: {
            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root, otherwise ClassCastException.
            return new BstPopUpDialogBinding((ConstraintLayout) rootView, confirmButton, imageView,
                    label, title);
        }
        // Converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
