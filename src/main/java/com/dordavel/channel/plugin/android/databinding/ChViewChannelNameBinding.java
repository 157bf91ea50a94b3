/*
 * Binds the ch_view_channel_name layout, whose root is a linear layout holding two groups of
 * views: one named with a default type and one with an empty-cover-area type. bind requires all
 * seven views of both groups to be present, whichever group a caller later uses. The lookups run
 * in a fixed order and stop at the first one that returns null. That view's resource name is then
 * reported in a NullPointerException. inflate builds the layout and delegates to bind, so both
 * paths apply the same checks.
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

import io.channel.plugin.android.view.base.ChLinearLayout;
import io.channel.plugin.android.view.button.OperationTimeView;

/**
 * Each group has its own avatar or name text, operation-time button and container. Code that
 * updates one group does not reach the other's fields.
 */
public final class ChViewChannelNameBinding implements ViewBinding {
    public final AvatarLayout chAvatarDefaultTypeChannelProfile;
    public final OperationTimeView chButtonDefaultTypeShowOperationTime;
    public final OperationTimeView chButtonEmptyCoverAreaTypeShowOperationTime;
    public final ChLinearLayout chLayoutDefaultType;
    public final ChLinearLayout chLayoutEmptyCoverAreaType;
    public final ChTextView chTextDefaultTypeChannelName;
    public final ChTextView chTextEmptyCoverAreaTypeChannelName;
    private final ChLinearLayout rootView;

    /**
     * rootView and chLayoutDefaultType are separate views, both linear layouts. The root holds the
     * container found by id.
     */
    private ChViewChannelNameBinding(ChLinearLayout rootView, AvatarLayout chAvatarDefaultTypeChannelProfile, OperationTimeView chButtonDefaultTypeShowOperationTime, OperationTimeView chButtonEmptyCoverAreaTypeShowOperationTime, ChLinearLayout chLayoutDefaultType, ChLinearLayout chLayoutEmptyCoverAreaType, ChTextView chTextDefaultTypeChannelName, ChTextView chTextEmptyCoverAreaTypeChannelName) {
        this.rootView = rootView;
        this.chAvatarDefaultTypeChannelProfile = chAvatarDefaultTypeChannelProfile;
        this.chButtonDefaultTypeShowOperationTime = chButtonDefaultTypeShowOperationTime;
        this.chButtonEmptyCoverAreaTypeShowOperationTime = chButtonEmptyCoverAreaTypeShowOperationTime;
        this.chLayoutDefaultType = chLayoutDefaultType;
        this.chLayoutEmptyCoverAreaType = chLayoutEmptyCoverAreaType;
        this.chTextDefaultTypeChannelName = chTextDefaultTypeChannelName;
        this.chTextEmptyCoverAreaTypeChannelName = chTextEmptyCoverAreaTypeChannelName;
    }

    /**
     * view must be the root of this layout, because its descendants are searched and the root's
     * own id is never matched. The root is cast to ChLinearLayout only on success, after all seven
     * lookups.
     */
    public static ChViewChannelNameBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported
        int id = R.id.ch_avatarDefaultTypeChannelProfile;
        AvatarLayout avatarLayout = (AvatarLayout) ViewBindings.findChildViewById(view, id);
        if (avatarLayout != null) {
            id = R.id.ch_buttonDefaultTypeShowOperationTime;
            OperationTimeView operationTimeView = (OperationTimeView) ViewBindings.findChildViewById(view, id);
            if (operationTimeView != null) {
                id = R.id.ch_buttonEmptyCoverAreaTypeShowOperationTime;
                // This lookup has the same type as the one before it. Swapping the two ids would
                // bind the buttons to the wrong fields without any error.
                OperationTimeView operationTimeView2 = (OperationTimeView) ViewBindings.findChildViewById(view, id);
                if (operationTimeView2 != null) {
                    id = R.id.ch_layoutDefaultType;
                    ChLinearLayout chLinearLayout = (ChLinearLayout) ViewBindings.findChildViewById(view, id);
                    if (chLinearLayout != null) {
                        id = R.id.ch_layoutEmptyCoverAreaType;
                        ChLinearLayout chLinearLayout2 = (ChLinearLayout) ViewBindings.findChildViewById(view, id);
                        if (chLinearLayout2 != null) {
                            id = R.id.ch_textDefaultTypeChannelName;
                            ChTextView chTextView = (ChTextView) ViewBindings.findChildViewById(view, id);
                            if (chTextView != null) {
                                id = R.id.ch_textEmptyCoverAreaTypeChannelName;
                                ChTextView chTextView2 = (ChTextView) ViewBindings.findChildViewById(view, id);
                                if (chTextView2 != null) {
                                    return new ChViewChannelNameBinding((ChLinearLayout) view, avatarLayout, operationTimeView, operationTimeView2, chLinearLayout, chLinearLayout2, chTextView, chTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only on failure, when id is the first view that was not found. For example, a
        // layout without the empty-cover-area name text gets past six lookups and reports
        // ch_textEmptyCoverAreaTypeChannelName.
        String string = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public static ChViewChannelNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation. The view is attached through addView
     * when checkAttachToRoot is true, so a null parent is allowed only when that flag is false.
     */
    public static ChViewChannelNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
            checkAttachToRoot) {
        View view = inflater.inflate(R.layout.ch_view_channel_name, parent, false);
        if (checkAttachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ChLinearLayout getRoot() {
        return rootView;
    }
}
