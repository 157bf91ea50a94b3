/*
 * Builder whose view() setter rejects null. build() fails unless a view was set and otherwise
 * returns a new ViewComponentImpl.
 */
package com.dradalia.talsaro;

import android.view.View;

import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl implements ViewWithFragmentCBuilder {
    public View view;

    @Override
    public ViewComponentBuilderImpl view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewWithFragmentC build() {
        // Throws IllegalStateException when view() was never called before build().
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl();
    }
}
