/*
 * Builder for the fragment-hosted view component: view() takes the View and returns the builder
 * for chaining, then build() yields the ViewWithFragmentComponent.
 */
package com.dradalia.talsaro;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

public interface ViewWithFragmentCBuilder extends ViewWithFragmentComponentBuilder {

    @Override
    ViewWithFragmentComponentBuilder view(View view);

    @Override
    ViewWithFragmentComponent build();
}
