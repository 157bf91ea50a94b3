/*
 * Hilt base for the screen listing unchecked sign entries, binding
 * RollbookNonCheckedAllSignBinding to RollbookNonCheckedAllSignViewModel through BaseActivity3.
 * The constructor registers RollbookNonCheckedAllSignInjectionListener so field injection happens
 * once a context exists. componentManager builds the single ActivityComponentManager on first use.
 * onCreate fetches the SavedStateHandleHolder and onDestroy clears it, and view models come from
 * Hilt's activity factory.
 */
package com.dradalia.talsaro.rollbook.qr;

import app.databinding.RollbookNonCheckedAllSignBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class RollbookNonCheckedAllSignActivityBase extends BaseActivity3<RollbookNonCheckedAllSignBinding, RollbookNonCheckedAllSignViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the lock-free read in componentManager never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by RollbookNonCheckedAllSignInjectionListener before it injects, preventing a second
     * injection.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public RollbookNonCheckedAllSignActivityBase() {
        // The runtime class must be RollbookNonCheckedAllSignActivity, or the cast throws while
        // constructing.
        addOnContextAvailableListener(new RollbookNonCheckedAllSignInjectionListener((RollbookNonCheckedAllSignActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder stays null unless the application implements GeneratedComponentManager.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                // Only an invalid holder receives the default creation extras.
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when onCreate did not fetch a holder, and then nothing is cleared.
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: no lock once the manager exists, and a recheck inside the lock
        // keeps it to one instance.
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
