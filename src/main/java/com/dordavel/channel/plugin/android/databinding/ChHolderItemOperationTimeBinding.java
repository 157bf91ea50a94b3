/*
 * Inflates an operation-time row layout and binds its dot image and two text views under a
 * linear-layout root. bind looks the three children up one after another and builds the binding
 * only when all are present. The first one missing ends the lookup and is named in a
 * NullPointerException.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChHolderItemOperationTimeBinding implements ViewBinding {
    /**
     * Root of the row. bind casts the passed view to ChLinearLayout, so any other root type fails
     * with ClassCastException.
     */
    private final ChLinearLayout rootView;

    public final ChImageView chImageDot;

    public final ChTextView chTextDayOfWeeks;

    public final ChTextView chTextTimeRange;

    private ChHolderItemOperationTimeBinding(ChLinearLayout rootView,
            ChImageView chImageDot, ChTextView chTextDayOfWeeks,
            ChTextView chTextTimeRange) {
        this.rootView = rootView;
        this.chImageDot = chImageDot;
        this.chTextDayOfWeeks = chTextDayOfWeeks;
        this.chTextTimeRange = chTextTimeRange;
    }

    @Override
    public ChLinearLayout getRoot() {
        return rootView;
    }

    public static ChHolderItemOperationTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChHolderItemOperationTimeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so layout params come from the parent. The attach, when
        // requested, happens through addView below, and a null parent with attachToParent true
        // throws there.
        View root = inflater.inflate(R.layout.ch_holder_item_operation_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChHolderItemOperationTimeBinding bind(View rootView) {
        // Stops at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.ch_imageDot;
            ChImageView chImageDot = (ChImageView) ViewBindings.findChildViewById(rootView, id);
            if (chImageDot == null) {
                break missingId;
            }

            id = R.id.ch_textDayOfWeeks;
            ChTextView chTextDayOfWeeks = (ChTextView) ViewBindings.findChildViewById(rootView, id);
            if (chTextDayOfWeeks == null) {
                break missingId;
            }

            // Worked case: if the dot and day-of-week views exist but this one does not, id is
            // left as R.id.ch_textTimeRange and the exception message names ch_textTimeRange.
            id = R.id.ch_textTimeRange;
            ChTextView chTextTimeRange = (ChTextView) ViewBindings.findChildViewById(rootView, id);
            if (chTextTimeRange == null) {
                break missingId;
            }

            return new ChHolderItemOperationTimeBinding((ChLinearLayout) rootView, chImageDot,
                    chTextDayOfWeeks, chTextTimeRange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
