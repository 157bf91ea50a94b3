/*
 * Builder contract for the ViewModel component: the caller passes the ViewModel's SavedStateHandle
 * and its ViewModelLifecycle, each call returning the builder for chaining, then build() yields
 * the ViewModelComponent.
 */
package com.dradalia.talsaro;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public interface ViewModelCBuilder extends ViewModelComponentBuilder {

    @Override
    ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

    @Override
    ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);

    @Override
    ViewModelComponent build();
}
