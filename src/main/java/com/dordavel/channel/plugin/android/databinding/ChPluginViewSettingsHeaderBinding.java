/*
 * Holds typed references to the eight views of the ch_plugin_view_settings_header layout, plus its
 * ChLinearLayout root. inflate builds the layout and passes the root to bind. bind checks each
 * view in turn through nested lookups and constructs the binding only when every view is found.
 * Callers then use the public fields to fill in the avatar, the texts and the bullet, and getRoot
 * to place the header. If a view is missing, no binding is built, and bind throws a
 * NullPointerException that names the resource of the first absent view.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

/**
 * Binding for ch_plugin_view_settings_header: the settings screen's header with the avatar, the
 * name, a description line, the user's contact line (mobile number, bullet, email) and the edit
 * button.
 */
public final class ChPluginViewSettingsHeaderBinding implements ViewBinding {
    /**
     * All these fields are assigned only by the private constructor, which bind calls after every
     * lookup has succeeded, so none of them is null.
     */
    public final AvatarLayout chAvatarSettingsHeader;
    public final ChImageView chButtonSettingsHeaderEdit;
    public final ChImageView chImageSettingsHeaderBullet;
    public final ChLinearLayout chLayoutSettingsHeaderUserDescription;
    public final ChTextView chTextSettingsHeaderDescription;
    public final ChTextView chTextSettingsHeaderEmail;
    public final ChTextView chTextSettingsHeaderMobileNumber;
    public final ChTextView chTextSettingsHeaderName;
    private final ChLinearLayout rootView;

    /**
     * Private, so the way to get a binding is through bind or inflate, which check every view
     * first.
     */
    private ChPluginViewSettingsHeaderBinding(ChLinearLayout rootView, AvatarLayout chAvatarSettingsHeader, ChImageView chButtonSettingsHeaderEdit, ChImageView chImageSettingsHeaderBullet, ChLinearLayout chLayoutSettingsHeaderUserDescription, ChTextView chTextSettingsHeaderDescription, ChTextView chTextSettingsHeaderEmail, ChTextView chTextSettingsHeaderMobileNumber, ChTextView chTextSettingsHeaderName) {
        this.rootView = rootView;
        this.chAvatarSettingsHeader = chAvatarSettingsHeader;
        this.chButtonSettingsHeaderEdit = chButtonSettingsHeaderEdit;
        this.chImageSettingsHeaderBullet = chImageSettingsHeaderBullet;
        this.chLayoutSettingsHeaderUserDescription = chLayoutSettingsHeaderUserDescription;
        this.chTextSettingsHeaderDescription = chTextSettingsHeaderDescription;
        this.chTextSettingsHeaderEmail = chTextSettingsHeaderEmail;
        this.chTextSettingsHeaderMobileNumber = chTextSettingsHeaderMobileNumber;
        this.chTextSettingsHeaderName = chTextSettingsHeaderName;
    }

    /**
     * The lookups run in this order: avatar, chButtonSettingsHeaderEdit, bullet, description
     * layout, description, email, mobile number and name. Each one sets id before it searches
     * below the given view.
     */
    public static ChPluginViewSettingsHeaderBinding bind(View view) {
        int id = R.id.ch_avatarSettingsHeader;
        AvatarLayout avatarLayout = (AvatarLayout) ViewBindings.findChildViewById(view, id);
        if (avatarLayout != null) {
            id = R.id.ch_buttonSettingsHeaderEdit;
            ChImageView editButton = (ChImageView) ViewBindings.findChildViewById(view, id);
            if (editButton != null) {
                id = R.id.ch_imageSettingsHeaderBullet;
                ChImageView bullet = (ChImageView) ViewBindings.findChildViewById(view, id);
                if (bullet != null) {
                    id = R.id.ch_layoutSettingsHeaderUserDescription;
                    ChLinearLayout userDescription = (ChLinearLayout) ViewBindings.findChildViewById(view, id);
                    if (userDescription != null) {
                        id = R.id.ch_textSettingsHeaderDescription;
                        ChTextView description = (ChTextView) ViewBindings.findChildViewById(view, id);
                        if (description != null) {
                            id = R.id.ch_textSettingsHeaderEmail;
                            ChTextView email = (ChTextView) ViewBindings.findChildViewById(view, id);
                            if (email != null) {
                                id = R.id.ch_textSettingsHeaderMobileNumber;
                                ChTextView mobileNumber = (ChTextView) ViewBindings.findChildViewById(view, id);
                                if (mobileNumber != null) {
                                    id = R.id.ch_textSettingsHeaderName;
                                    ChTextView name = (ChTextView) ViewBindings.findChildViewById(view, id);
                                    if (name != null) {
                                        // Reached only when all eight lookups succeeded; the root
                                        // must be a ChLinearLayout, or the cast throws a
                                        // ClassCastException.
                                        return new ChPluginViewSettingsHeaderBinding((ChLinearLayout) view, avatarLayout, editButton, bullet, userDescription, description, email, mobileNumber, name);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. id still holds that lookup's id; for example,
        // a layout without ch_textSettingsHeaderEmail gets a message naming the email view, and
        // the last two lookups never run.
        String string = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public static ChPluginViewSettingsHeaderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the header's root has no container layout params.
        return inflate(inflater, null, false);
    }

    public static ChPluginViewSettingsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the header's own root for bind while still
        // using the parent's layout params. Adding the view by hand afterwards requires a non-null
        // parent when attachToParent is true.
        View view = inflater.inflate(R.layout.ch_plugin_view_settings_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs whether or not the view was attached, so a missing view throws even after the
        // view has been added to the parent.
        return bind(view);
    }

    @Override
    public ChLinearLayout getRoot() {
        // This is the same view that bind received, cast to ChLinearLayout.
        return rootView;
    }
}
