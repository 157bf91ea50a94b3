/*
 * Wires Hilt injection into the share screen's activity. The first context-available callback
 * injects the activity through the lazily built component. onCreate then passes the default
 * view-model creation extras to the saved-state holder when the application is a generated
 * component manager, and onDestroy clears that holder.
 */
package com.dradalia.talsaro.presentation.belvora.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.BelvoRaBinding;
import com.dradalia.talsaro.presentation.core.BaseActivity2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for BelvoRaActivity, as the other screens' bases: the component is built lazily and
 * BelvoRaActivityInjector fills the activity's @Inject fields once its context is available.
 */
public abstract class BelvoRaActivityBase extends BaseActivity2<BelvoRaBinding> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread which skips the lock in componentManager sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    public final Object lock = new Object();
    /**
     * Set before injecting, so a later context-available callback does not inject a second time.
     */
    public boolean injected = false;

    public BelvoRaActivityBase() {
        super();
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((BelvoRaActivityInjector) generatedComponent()).injectBelvoRaActivity((BelvoRaActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is a GeneratedComponentManager;
        // otherwise the field stays null, which onDestroy checks for. Extras are set only while
        // the holder reports itself invalid.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked again under the lock, so two threads that both saw null still build a single
        // manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
