/*
 * Supplies Hilt injection for the attendance activity, generic over its view binding and tied to
 * AttendanceAdjustFormViewModel through BaseActivity3. The constructor registers
 * RollbookAttendanceInjectionListener, which injects once when a context is available.
 * componentManager creates a single ActivityComponentManager on demand. onCreate obtains the
 * SavedStateHandleHolder and onDestroy clears it, and getDefaultViewModelProviderFactory routes
 * view model creation through Hilt.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.viewbinding.ViewBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class RollbookAttendanceActivityBase<VB extends ViewBinding> extends BaseActivity3<VB, AttendanceAdjustFormViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile pairs with the locked double check in componentManager so other threads see the
     * finished manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Checked and set by RollbookAttendanceInjectionListener so a repeated callback does not
     * inject again.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public RollbookAttendanceActivityBase() {
        // The runtime class must be RollbookAttendanceActivity or this cast throws during
        // construction.
        addOnContextAvailableListener(new RollbookAttendanceInjectionListener((RollbookAttendanceActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, which is kept as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder stays null unless the application implements GeneratedComponentManager.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder lacks creation extras, so the activity's defaults are handed over.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when the application was not a GeneratedComponentManager at onCreate.
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second, under the lock,
        // keeps creation to one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
