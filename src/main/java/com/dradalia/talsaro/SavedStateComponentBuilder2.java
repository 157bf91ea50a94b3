package com.dradalia.talsaro;

import androidx.lifecycle.SavedStateHandle;

import di.BuilderChecks;
import viewmodel.ViewModelScopeLifecycle;

/**
 * Collects a SavedStateHandle and a ViewModelScopeLifecycle before building a ScopeComponent. Both
 * setters must be called before build().
 */
public final class SavedStateComponentBuilder2 implements PreviewOutlineProvider
{
    public final TalsaroComponent applicationComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;

    public SavedStateHandle savedState;
    public ViewModelScopeLifecycle viewModelLifecycle;

    public SavedStateComponentBuilder2(TalsaroComponent applicationComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public SavedStateComponentBuilder2 savedStateHandle(SavedStateHandle handle) {
        // A null handle is rejected here at the setter, so the field is never set to null this
        // way.
        this.savedState = BuilderChecks.checkNotNull(handle);
        return this;
    }

    @Override
    public SavedStateComponentBuilder2 viewModelLifecycle(ViewModelScopeLifecycle lifecycle) {
        this.viewModelLifecycle = BuilderChecks.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelFactoriesBase build() {
        // Both requirement checks run before construction. If either setter was skipped, build()
        // fails instead of producing a component.
        BuilderChecks.checkBuilderRequirement(savedState, SavedStateHandle.class);
        BuilderChecks.checkBuilderRequirement(viewModelLifecycle, ViewModelScopeLifecycle.class);
        // Only the saved state is passed on. The lifecycle is required by build() but is not given
        // to ScopeComponent.
        return new ScopeComponent(applicationComponent, activityRetainedComponent, savedState);
    }
}
