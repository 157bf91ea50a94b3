/*
 * Inflates a reference row layout and binds four children under a linear-layout root: a clickable
 * icon, an index text, the index container and a title. Each public field is set once by the
 * private constructor. bind resolves the children in declaration order and, if any is missing,
 * throws a NullPointerException naming the first absent id. inflate follows the same path after
 * inflating.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChLayoutAlfReferenceBinding implements ViewBinding {
    private final ChLinearLayout rootView;

    public final ChImageView chIconAlfReferenceClickable;

    public final ChTextView chTextAlfReferenceIndex;

    public final ChFrameLayout chTextAlfReferenceIndexContainer;

    public final ChTextView chTextAlfReferenceTitle;

    private ChLayoutAlfReferenceBinding(ChLinearLayout rootView,
            ChImageView chIconAlfReferenceClickable,
            ChTextView chTextAlfReferenceIndex,
            ChFrameLayout chTextAlfReferenceIndexContainer,
            ChTextView chTextAlfReferenceTitle) {
        this.rootView = rootView;
        this.chIconAlfReferenceClickable = chIconAlfReferenceClickable;
        this.chTextAlfReferenceIndex = chTextAlfReferenceIndex;
        this.chTextAlfReferenceIndexContainer = chTextAlfReferenceIndexContainer;
        this.chTextAlfReferenceTitle = chTextAlfReferenceTitle;
    }

    @Override
    public ChLinearLayout getRoot() {
        return rootView;
    }

    public static ChLayoutAlfReferenceBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and inflated without any parent's
        // layout params.
        return inflate(inflater, null, false);
    }

    public static ChLayoutAlfReferenceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. The explicit addView below attaches
        // instead, and it fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ch_layout_alf_reference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChLayoutAlfReferenceBinding bind(View rootView) {
        // Stops at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            // These ids use a capital letter after the ch_ prefix, unlike the field names. Any
            // rename in the layout must match these exact resource names.
            id = R.id.ch_IconAlfReferenceClickable;
            ChImageView chIconAlfReferenceClickable = (ChImageView) ViewBindings.findChildViewById(rootView, id);
            if (chIconAlfReferenceClickable == null) {
                break missingId;
            }

            id = R.id.ch_TextAlfReferenceIndex;
            ChTextView chTextAlfReferenceIndex = (ChTextView) ViewBindings.findChildViewById(rootView, id);
            if (chTextAlfReferenceIndex == null) {
                break missingId;
            }

            id = R.id.ch_TextAlfReferenceIndexContainer;
            // Cast to ChFrameLayout; a view of another type under this id throws
            // ClassCastException instead of the missing-view error.
            ChFrameLayout chTextAlfReferenceIndexContainer = (ChFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (chTextAlfReferenceIndexContainer == null) {
                break missingId;
            }

            id = R.id.ch_TextAlfReferenceTitle;
            ChTextView chTextAlfReferenceTitle = (ChTextView) ViewBindings.findChildViewById(rootView, id);
            if (chTextAlfReferenceTitle == null) {
                break missingId;
            }

            return new ChLayoutAlfReferenceBinding((ChLinearLayout) rootView,
                    chIconAlfReferenceClickable, chTextAlfReferenceIndex,
                    chTextAlfReferenceIndexContainer, chTextAlfReferenceTitle);
        }
        // Example: with the icon and index present but the container missing, id holds
        // R.id.ch_TextAlfReferenceIndexContainer, and the title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
