/*
 * Fluent builder for a ViewModelCBuilder. The two setters each store a non-null value and return
 * this for chaining. build() checks that both were set, then creates a ScopeComponent from the two
 * parent components and the saved-state handle.
 */
package com.dradalia.talsaro;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Preconditions;
import dagger.hilt.android.ViewModelLifecycle;

/**
 * Collects a SavedStateHandle and a ViewModelLifecycle before building a ScopeComponent. Both
 * setters must be called before build().
 */
public final class SavedStateComponentBuilder2 implements ViewModelCBuilder
{
    /**
     * Set only in the constructor. Each build() call creates a new ScopeComponent that reuses
     * these same two parent references.
     */
    public final TalsaroComponent applicationComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * Stays null until the setter runs. A later call replaces the earlier handle, and build() uses
     * the last one set.
     */
    public SavedStateHandle savedState;
    public ViewModelLifecycle viewModelLifecycle;

    public SavedStateComponentBuilder2(TalsaroComponent applicationComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public SavedStateComponentBuilder2 savedStateHandle(SavedStateHandle handle) {
        // checkNotNull throws NullPointerException on null, so a null handle fails here instead of
        // at build().
        this.savedState = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public SavedStateComponentBuilder2 viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelFactoriesBase build() {
        // checkBuilderRequirement throws IllegalStateException, naming the class, when the field
        // was never set, for example if build() is called right after the constructor.
        Preconditions.checkBuilderRequirement(savedState, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ScopeComponent(applicationComponent, activityRetainedComponent, savedState);
    }
}
