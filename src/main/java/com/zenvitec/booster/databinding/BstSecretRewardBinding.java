/*
 * Holds typed references to the ConstraintLayout root of bst_secret_reward and two
 * SecretRewardItem children, left and right. The inflate overloads inflate the layout and pass the
 * root to bind, and bind can also wrap an existing view. bind returns the binding only after both
 * children are found, otherwise it throws NullPointerException with the missing view's resource
 * name.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem;

public final class BstSecretRewardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SecretRewardItem left;

    @NonNull
    public final SecretRewardItem right;

    /**
     * left and right share type SecretRewardItem, so swapped arguments compile silently; bind
     * passes left first.
     */
    public BstSecretRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull SecretRewardItem left, @NonNull SecretRewardItem right) {
        this.rootView = rootView;
        this.left = left;
        this.right = right;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BstSecretRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstSecretRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached only by this addView call, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.bst_secret_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BstSecretRewardBinding bind(@NonNull View rootView) {
        int id;
        // left is looked up before right, so when both are absent the message names left; id keeps
        // the failing id after the break.
        missingId: {
            id = R.id.left;
            SecretRewardItem left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.right;
            SecretRewardItem right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new BstSecretRewardBinding((ConstraintLayout) rootView, left, right);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
