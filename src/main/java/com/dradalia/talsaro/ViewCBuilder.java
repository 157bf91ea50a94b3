/*
 * Builder for the view component: view() receives the View, then build() creates the
 * ViewComponent.
 */
package com.dradalia.talsaro;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

public interface ViewCBuilder extends ViewComponentBuilder {

    @Override
    ViewComponentBuilder view(View view1);

    @Override
    ViewComponent build();
}
