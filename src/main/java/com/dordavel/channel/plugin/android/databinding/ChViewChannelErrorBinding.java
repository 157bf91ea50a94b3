/*
 * Collects the seven views of the ch_view_channel_error layout under a frame-layout root. Callers
 * get them through one object instead of separate lookups. inflate builds the view tree and can
 * attach it to a parent, then always ends in bind. bind resolves the avatar, the two buttons, the
 * image, the two texts and the inner linear layout in that order. A missing view aborts
 * construction with an exception naming its resource, so a binding never holds a null field.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.component.bezier.BezierButton;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

/**
 * The constructor is private, so each binding comes from bind, either called directly or through
 * inflate.
 */
public final class ChViewChannelErrorBinding implements ViewBinding {
    public final AvatarLayout chAvatarChannelError;
    public final BezierButton chButtonChannelErrorRefresh;
    public final BezierButton chButtonChannelErrorStatus;
    public final ChImageView chImageChannelError;
    public final ChTextView chTextChannelErrorDescription;
    public final ChTextView chTextChannelErrorTitle;
    public final ChLinearLayout chViewHomeScreenError;
    private final ChFrameLayout rootView;

    private ChViewChannelErrorBinding(ChFrameLayout rootView, AvatarLayout chAvatarChannelError, BezierButton chButtonChannelErrorRefresh, BezierButton chButtonChannelErrorStatus, ChImageView chImageChannelError, ChTextView chTextChannelErrorDescription, ChTextView chTextChannelErrorTitle, ChLinearLayout chViewHomeScreenError) {
        this.rootView = rootView;
        this.chAvatarChannelError = chAvatarChannelError;
        this.chButtonChannelErrorRefresh = chButtonChannelErrorRefresh;
        this.chButtonChannelErrorStatus = chButtonChannelErrorStatus;
        this.chImageChannelError = chImageChannelError;
        this.chTextChannelErrorDescription = chTextChannelErrorDescription;
        this.chTextChannelErrorTitle = chTextChannelErrorTitle;
        this.chViewHomeScreenError = chViewHomeScreenError;
    }

    /**
     * The search covers only the descendants of view, which must be the inflated root. The final
     * cast to ChFrameLayout runs only after every child has been found.
     */
    public static ChViewChannelErrorBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported
        int id = R.id.ch_avatarChannelError;
        AvatarLayout avatarLayout = (AvatarLayout) ViewBindings.findChildViewById(view, id);
        if (avatarLayout != null) {
            id = R.id.ch_buttonChannelErrorRefresh;
            BezierButton bezierButton = (BezierButton) ViewBindings.findChildViewById(view, id);
            if (bezierButton != null) {
                id = R.id.ch_buttonChannelErrorStatus;
                // Both buttons share the BezierButton type, so they are told apart only by their
                // ids: refresh here, status in the previous lookup.
                BezierButton bezierButton2 = (BezierButton) ViewBindings.findChildViewById(view, id);
                if (bezierButton2 != null) {
                    id = R.id.ch_imageChannelError;
                    ChImageView chImageView = (ChImageView) ViewBindings.findChildViewById(view, id);
                    if (chImageView != null) {
                        id = R.id.ch_textChannelErrorDescription;
                        ChTextView chTextView = (ChTextView) ViewBindings.findChildViewById(view, id);
                        if (chTextView != null) {
                            id = R.id.ch_textChannelErrorTitle;
                            ChTextView chTextView2 = (ChTextView) ViewBindings.findChildViewById(view, id);
                            if (chTextView2 != null) {
                                id = R.id.ch_viewHomeScreenError;
                                ChLinearLayout chLinearLayout = (ChLinearLayout) ViewBindings.findChildViewById(view, id);
                                if (chLinearLayout != null) {
                                    return new ChViewChannelErrorBinding((ChFrameLayout) view, avatarLayout, bezierButton, bezierButton2, chImageView, chTextView, chTextView2, chLinearLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the lookup that returned null. For example, if the title text
        // is missing, everything up to the description was found and the message names
        // ch_textChannelErrorTitle.
        String string = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public static ChViewChannelErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with false lets the inflater size the root from that container without
     * attaching it. Attaching happens separately through addView, and only when checkAttachToRoot
     * is true, which then requires a non-null parent.
     */
    public static ChViewChannelErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
            checkAttachToRoot) {
        View view = inflater.inflate(R.layout.ch_view_channel_error, parent, false);
        if (checkAttachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ChFrameLayout getRoot() {
        return rootView;
    }
}
