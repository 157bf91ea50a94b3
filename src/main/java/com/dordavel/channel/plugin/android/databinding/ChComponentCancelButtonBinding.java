/*
 * View binding for ch_component_cancel_button: it creates or wraps the layout, checks that its two
 * required child views exist, and exposes them as typed fields, with getRoot returning the frame
 * layout root. Both inflate overloads end in bind, which also serves a view inflated elsewhere.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;

public final class ChComponentCancelButtonBinding implements ViewBinding {
    private final ChFrameLayout rootView;
    public final ChImageView chImageButtonIcon;
    public final ChCardView chViewButtonBackground;

    private ChComponentCancelButtonBinding(ChFrameLayout rootView,
            ChImageView chImageButtonIcon,
            ChCardView chViewButtonBackground) {
        this.rootView = rootView;
        this.chImageButtonIcon = chImageButtonIcon;
        this.chViewButtonBackground = chViewButtonBackground;
    }

    @Override
    public ChFrameLayout getRoot() {
        return rootView;
    }

    public static ChComponentCancelButtonBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is returned unattached.
        return inflate(inflater, null, false);
    }

    public static ChComponentCancelButtonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so parent must be non-null
        // whenever attachToParent is true; a given parent still supplies layout params when attach
        // is false.
        View root = inflater.inflate(R.layout.ch_component_cancel_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChComponentCancelButtonBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so breaking out of the labelled block leaves it holding
        // the first missing view's ID, which the exception below turns into a resource name.
        missingId: {
            id = R.id.ch_imageButtonIcon;
            ChImageView chImageButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (chImageButtonIcon == null) {
                break missingId;
            }
            id = R.id.ch_viewButtonBackground;
            ChCardView chViewButtonBackground = ViewBindings.findChildViewById(rootView, id);
            if (chViewButtonBackground == null) {
                break missingId;
            }

            // The root is cast, not looked up, so it must be a ChFrameLayout; any other root type
            // throws ClassCastException here.
            return new ChComponentCancelButtonBinding((ChFrameLayout) rootView, chImageButtonIcon,
                    chViewButtonBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
