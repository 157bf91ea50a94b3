/*
 * Collects the SavedStateHandleHolder that must be supplied before build(), then creates the
 * retained component implementation from the application component.
 */
package com.dradalia.talsaro;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class SavedStateComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public SavedStateHandleHolder savedStateHolder;
    public final TalsaroComponent component;

    public SavedStateComponentBuilder(TalsaroComponent component) {
        this.component = component;
    }

    @Override
    public ActivityRetainedCBase build() {
        // build() throws if savedStateHandleHolder() was never called, even though the holder is
        // not passed on to ActivityRetainedCImpl.
        Preconditions.checkBuilderRequirement(savedStateHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedCImpl(component);
    }

    @Override
    public SavedStateComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHolder) {
        // A null holder is rejected at once, and the builder returns itself so calls can be
        // chained.
        this.savedStateHolder = Preconditions.checkNotNull(savedStateHolder);
        return this;
    }
}
