/*
 * Wraps a sidebar menu item layout in a view binding with a FrameLayout root, two images, a
 * LinearLayout and a label. bind resolves the four children by id in a fixed order and throws
 * NullPointerException naming the first id without a view. inflate creates the tree, optionally
 * adds it to a parent and then calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class SideMenuItemBinding implements ViewBinding {
    /**
     * The fields carry no null annotations, but bind only passes views it found, so a binding made
     * through bind has every field set.
     */
    public final ImageView imgIcon;

    public final ImageView imgNew;

    public final LinearLayout layout1;

    public final FrameLayout root;

    public final TextView lblMenuName;

    public SideMenuItemBinding(final FrameLayout root, final ImageView imgIcon, final ImageView imgNew,
            final LinearLayout layout1, final TextView lblMenuName) {
        this.root = root;
        this.imgIcon = imgIcon;
        this.imgNew = imgNew;
        this.layout1 = layout1;
        this.lblMenuName = lblMenuName;
    }

    @NonNull
    public static SideMenuItemBinding bind(@NonNull final View rootView) {
        // id tracks the current lookup so the throw after the chain names the missing view; for
        // example, if lblMenuName is absent, the message names lblMenuName.
        int id = ViewIds.imgIcon;
        final var imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgIcon != null) {
            id = ViewIds.imgNew;
            final var imgNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgNew != null) {
                id = ViewIds.layout1;
                final var layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (layout1 != null) {
                    id = ViewIds.lblMenuName;
                    final var lblMenuName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (lblMenuName != null) {
                        // The root is cast to FrameLayout; a layout with a top-level view of
                        // another class throws ClassCastException here.
                        return new SideMenuItemBinding((FrameLayout) rootView, imgIcon, imgNew, layout1, lblMenuName);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static SideMenuItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SideMenuItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // parent only supplies layout params at this point. Attaching waits for the explicit
        // addView, which requires a non-null parent.
        final var root = inflater.inflate(LayoutResourceIds.item_sidebar_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
