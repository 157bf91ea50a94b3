/*
 * View binding for ch_component_operation_time: it creates or wraps the layout, looks up its four
 * required children and exposes them as typed fields beside the ChFrameLayout root. Both inflate
 * overloads go through bind, so the same checks apply however the view was created.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;

public final class ChComponentOperationTimeBinding implements ViewBinding {
    private final ChFrameLayout rootView;
    public final ChCardView chButtonOperationBackground;
    public final ChImageView chImageOperationState;
    public final ChImageView chImageRightArrow;
    public final ChTextView chTextOperationState;

    private ChComponentOperationTimeBinding(ChFrameLayout rootView,
            ChCardView chButtonOperationBackground,
            ChImageView chImageOperationState, ChImageView chImageRightArrow,
            ChTextView chTextOperationState) {
        this.rootView = rootView;
        this.chButtonOperationBackground = chButtonOperationBackground;
        this.chImageOperationState = chImageOperationState;
        this.chImageRightArrow = chImageRightArrow;
        this.chTextOperationState = chTextOperationState;
    }

    @Override
    public ChFrameLayout getRoot() {
        return rootView;
    }

    public static ChComponentOperationTimeBinding inflate(LayoutInflater inflater) {
        // One-argument form: there is no parent, so no layout params come from one and the root is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    public static ChComponentOperationTimeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand, so a null parent combined with
        // true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.ch_component_operation_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChComponentOperationTimeBinding bind(View rootView) {
        int id;
        // Lookups run in field order (background card, state image, arrow image, state text) and
        // stop at the first missing one. Because id is set before each lookup, the exception names
        // that view: a layout lacking only ch_imageRightArrow reports that ID, and the text view
        // is never searched.
        missingId: {
            id = R.id.ch_buttonOperationBackground;
            ChCardView chButtonOperationBackground = ViewBindings.findChildViewById(rootView, id);
            if (chButtonOperationBackground == null) {
                break missingId;
            }
            id = R.id.ch_imageOperationState;
            ChImageView chImageOperationState = ViewBindings.findChildViewById(rootView, id);
            if (chImageOperationState == null) {
                break missingId;
            }
            id = R.id.ch_imageRightArrow;
            ChImageView chImageRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (chImageRightArrow == null) {
                break missingId;
            }
            id = R.id.ch_textOperationState;
            ChTextView chTextOperationState = ViewBindings.findChildViewById(rootView, id);
            if (chTextOperationState == null) {
                break missingId;
            }

            // rootView must itself be a ChFrameLayout, or this cast throws ClassCastException.
            return new ChComponentOperationTimeBinding((ChFrameLayout) rootView,
                    chButtonOperationBackground, chImageOperationState, chImageRightArrow,
                    chTextOperationState);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
