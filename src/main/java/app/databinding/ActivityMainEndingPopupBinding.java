/*
 * Wraps the ending popup layout, whose root is a FrameLayout, and holds its ad popup container and
 * loading layout. inflate builds the tree and hands it to bind, which finds both children by id
 * and fails fast if either is absent. getRoot returns the FrameLayout for use as a content view or
 * as a child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.ads.views.container.DefaultPopupContainer;
import com.dradalia.talsaro.presentation.widget.LoadingLayout;

/**
 * A view binding class for the layout activity_main_ending_popup.
 */
public final class ActivityMainEndingPopupBinding implements ViewBinding {

    public final FrameLayout root;

    public final DefaultPopupContainer adPopupContainer;

    public final LoadingLayout loadingLayout;

    public ActivityMainEndingPopupBinding(
            FrameLayout root,
            DefaultPopupContainer adPopupContainer,
            LoadingLayout loadingLayout
    ) {
        this.root = root;
        this.adPopupContainer = adPopupContainer;
        this.loadingLayout = loadingLayout;
    }

    public static ActivityMainEndingPopupBinding bind(View view) {
        int id;
        id = ViewIds.ad_popup_container;
        // Both children are required: a missing one throws NullPointerException naming its
        // resource, for example ad_popup_container, instead of returning a half-filled binding.
        DefaultPopupContainer adPopupContainer = ViewBindings.findChildViewById(view, id);
        if (adPopupContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.loading_layout;
        LoadingLayout loadingLayout = ViewBindings.findChildViewById(view, id);
        if (loadingLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The cast assumes the passed view is the layout's FrameLayout root; any other view type
        // throws ClassCastException.
        return new ActivityMainEndingPopupBinding((FrameLayout) view, adPopupContainer, loadingLayout);
    }

    public static ActivityMainEndingPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainEndingPopupBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent,
                                                         boolean attachToParent
    ) {
        // Inflates with attach set to false even when attaching, because inflating with true
        // returns the parent rather than the new root, and bind needs the root; parent must
        // therefore be non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutResourceIds.activity_main_ending_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

}
