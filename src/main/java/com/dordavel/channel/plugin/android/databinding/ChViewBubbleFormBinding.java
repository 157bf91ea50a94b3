/*
 * Gives typed access to the views of the ch_view_bubble_form layout, so callers do not have to
 * look them up again. inflate creates the layout and passes the new view to bind; bind can also be
 * called directly on a view that is already inflated. bind looks up seven child views in a fixed
 * order and stops at the first one that is missing. Only when all seven are found does it pair
 * them with the root in a new binding. The fields keep those same view objects, and getRoot
 * returns the top-level constraint layout.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.layout.ChBorderLayout;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;

/**
 * Every field is final and is set once by the private constructor, so instances can only come from
 * bind or inflate.
 */
public final class ChViewBubbleFormBinding implements ViewBinding {
    public final ChTextView chBadgeBubbleFormAlert;
    public final ChBorderLayout chBadgeBubbleFormUnread;
    public final ChCardView chCardBubbleForm;
    public final ChImageView chImageBubbleForm;
    public final ChFrameLayout chLayoutBubbleFormBadge;
    public final ChTextView chTextBubbleFormDescription;
    public final ChTextView chTextBubbleFormTitle;
    private final ChConstraintLayout rootView;

    private ChViewBubbleFormBinding(ChConstraintLayout rootView, ChTextView chBadgeBubbleFormAlert, ChBorderLayout chBadgeBubbleFormUnread, ChCardView chCardBubbleForm, ChImageView chImageBubbleForm, ChFrameLayout chLayoutBubbleFormBadge, ChTextView chTextBubbleFormDescription, ChTextView chTextBubbleFormTitle) {
        this.rootView = rootView;
        this.chBadgeBubbleFormAlert = chBadgeBubbleFormAlert;
        this.chBadgeBubbleFormUnread = chBadgeBubbleFormUnread;
        this.chCardBubbleForm = chCardBubbleForm;
        this.chImageBubbleForm = chImageBubbleForm;
        this.chLayoutBubbleFormBadge = chLayoutBubbleFormBadge;
        this.chTextBubbleFormDescription = chTextBubbleFormDescription;
        this.chTextBubbleFormTitle = chTextBubbleFormTitle;
    }

    /**
     * view must be the layout's root, because the lookups search its children and not the root
     * itself. The cast to ChConstraintLayout runs only after all seven children are found, so a
     * root of another type fails with ClassCastException at that point.
     */
    public static ChViewBubbleFormBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported
        int id = R.id.ch_badgeBubbleFormAlert;
        ChTextView chTextView = (ChTextView) ViewBindings.findChildViewById(view, id);
        if (chTextView != null) {
            id = R.id.ch_badgeBubbleFormUnread;
            ChBorderLayout chBorderLayout = (ChBorderLayout) ViewBindings.findChildViewById(view, id);
            if (chBorderLayout != null) {
                id = R.id.ch_cardBubbleForm;
                ChCardView chCardView = (ChCardView) ViewBindings.findChildViewById(view, id);
                if (chCardView != null) {
                    id = R.id.ch_imageBubbleForm;
                    ChImageView chImageView = (ChImageView) ViewBindings.findChildViewById(view, id);
                    if (chImageView != null) {
                        id = R.id.ch_layoutBubbleFormBadge;
                        ChFrameLayout chFrameLayout = (ChFrameLayout) ViewBindings.findChildViewById(view, id);
                        if (chFrameLayout != null) {
                            id = R.id.ch_textBubbleFormDescription;
                            ChTextView chTextView2 = (ChTextView) ViewBindings.findChildViewById(view, id);
                            if (chTextView2 != null) {
                                id = R.id.ch_textBubbleFormTitle;
                                ChTextView chTextView3 = (ChTextView) ViewBindings.findChildViewById(view, id);
                                if (chTextView3 != null) {
                                    return new ChViewBubbleFormBinding((ChConstraintLayout) view, chTextView, chBorderLayout, chCardView, chImageView, chFrameLayout, chTextView2, chTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, and id then names the first missing view. For
        // example, if only the unread badge is absent, the alert badge was found, id is
        // ch_badgeBubbleFormUnread, and no later lookup ran.
        String string = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    /**
     * Inflates with no container, so the root gets no layout params from a parent and is not
     * attached anywhere.
     */
    public static ChViewBubbleFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so parent is used only to build layout params. The view is
     * added by hand when checkAttachToRoot is true, and in that case parent must be non-null or
     * addView throws NullPointerException.
     */
    public static ChViewBubbleFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
            checkAttachToRoot) {
        View view = inflater.inflate(R.layout.ch_view_bubble_form, parent, false);
        if (checkAttachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ChConstraintLayout getRoot() {
        return rootView;
    }
}
