/*
 * Inflates a banner layout whose root is a ChCardView and binds its image button and description
 * text. Both inflate overloads hand the inflated root to bind. bind requires both children and
 * reports the first one it cannot find, by resource name, in a NullPointerException.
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
import io.channel.plugin.android.view.base.ChImageView;

public final class ChLayoutBannerBinding implements ViewBinding {
    private final ChCardView rootView;

    public final ChImageView chButtonBanner;

    public final ChTextView chTextBannerDescription;

    private ChLayoutBannerBinding(ChCardView rootView,
            ChImageView chButtonBanner,
            ChTextView chTextBannerDescription) {
        this.rootView = rootView;
        this.chButtonBanner = chButtonBanner;
        this.chTextBannerDescription = chTextBannerDescription;
    }

    @Override
    public ChCardView getRoot() {
        return rootView;
    }

    public static ChLayoutBannerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached for the caller to add.
        return inflate(inflater, null, false);
    }

    public static ChLayoutBannerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. A true attachToParent is honored by addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.ch_layout_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChLayoutBannerBinding bind(View rootView) {
        // Stops at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            // The lookup order is button then description, so a layout missing both reports
            // ch_buttonBanner.
            id = R.id.ch_buttonBanner;
            ChImageView chButtonBanner = (ChImageView) ViewBindings.findChildViewById(rootView, id);
            if (chButtonBanner == null) {
                break missingId;
            }

            id = R.id.ch_textBannerDescription;
            ChTextView chTextBannerDescription = (ChTextView) ViewBindings.findChildViewById(rootView, id);
            if (chTextBannerDescription == null) {
                break missingId;
            }

            // Both children were found here. The root cast requires the layout root to be a
            // ChCardView.
            return new ChLayoutBannerBinding((ChCardView) rootView, chButtonBanner,
                    chTextBannerDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
