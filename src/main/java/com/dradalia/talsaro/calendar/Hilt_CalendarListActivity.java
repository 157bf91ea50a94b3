/*
 * Base for CalendarListActivity that wires it into Hilt. The constructor registers a listener that
 * injects fields once the context is available. componentManager lazily builds one
 * ActivityComponentManager, which is shared by component lookup and saved-state setup, and the
 * ViewModel factory goes through Hilt's activity factory. onCreate attaches a
 * SavedStateHandleHolder and onDestroy clears it, tying that holder to the activity's lifetime.
 */
package com.dradalia.talsaro.calendar;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.presentation.core.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CalendarListActivity<VB extends ViewBinding> extends BaseActivity2<VB> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set by CalendarListContextListener to keep injection to one run.
     */
    public boolean injected = false;
    /**
     * Stays null when the Application is not a GeneratedComponentManager, which is why onDestroy
     * checks it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * The cast assumes every instance is a CalendarListActivity; any other subclass would fail
     * here with ClassCastException.
     */
    public Hilt_CalendarListActivity() {
        addOnContextAvailableListener(new CalendarListContextListener((CalendarListActivity) this));
    }

    /** @return The cached ActivityComponentManager instance */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked lock on the volatile field, so concurrent callers all get the same
        // manager and the lock is skipped after the first build.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    /** @return The generated component instance */
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /** @return The default factory for creating ViewModels in Hilt */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Initializes the saved state handle holder if the Application is a GeneratedComponentManager */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Creation extras are attached only when the holder reports itself invalid.
            if (holder.isInvalid()) {
                holder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    /** Clears saved state handle when Activity is destroyed */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
