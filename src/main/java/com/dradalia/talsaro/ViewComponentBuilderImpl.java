package com.dradalia.talsaro;

import android.view.View;

import di.BuilderChecks;

/**
 * A view must be set before build(), even though the built component takes no arguments.
 */
public final class ViewComponentBuilderImpl implements FragmentComponentBuilder {
    public View view;

    @Override
    public ViewComponentBuilderImpl view(View view) {
        this.view = BuilderChecks.checkNotNull(view);
        return this;
    }

    @Override
    public FragmentComponent build() {
        BuilderChecks.checkBuilderRequirement(view, View.class);
        // The view is checked but not passed on.
        return new ViewComponentImpl();
    }
}
