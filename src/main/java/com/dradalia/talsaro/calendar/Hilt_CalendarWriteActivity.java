/*
 * Base for CalendarWriteActivity that hooks it into Hilt. Its constructor registers a listener
 * that injects the activity once a context exists. componentManager builds a single
 * ActivityComponentManager on first use, and generatedComponent and the saved-state setup in
 * onCreate both go through it. onDestroy clears the holder that onCreate set up, and the ViewModel
 * factory wraps the superclass one through Hilt's activity factory.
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

public abstract class Hilt_CalendarWriteActivity<VB extends ViewBinding> extends BaseActivity2<VB> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Set by CalendarWriteContextListener so injection runs only once per instance.
     */
    public boolean injected = false;
    /**
     * Assigned only in onCreate, and only when the Application is a GeneratedComponentManager;
     * otherwise it stays null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_CalendarWriteActivity() {
        // The cast means only CalendarWriteActivity may extend this class.
        addOnContextAvailableListener(new CalendarWriteContextListener((CalendarWriteActivity) this));
    }

    /** Returns the cached ActivityComponentManager instance */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked lock: the volatile read skips locking once the manager is built, and the
        // recheck inside the lock stops two threads from creating two managers.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    /** Returns the generated Hilt component instance */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Returns the default Hilt ViewModel provider factory */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    /** Initializes SavedStateHandleHolder if the Application is a GeneratedComponentManager */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras go on the holder only when it reports itself invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /** Clears SavedStateHandleHolder when activity is destroyed */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
