/*
 * Abstract activity base that wires an activity into Hilt. It lazily creates a single
 * ActivityComponentManager, triggers injection through a context-available listener registered at
 * construction, and routes default view-model creation through Hilt's factory. The saved-state
 * holder fetched in onCreate is cleared in onDestroy.
 */
package com.dradalia.talsaro.body.temperature.detail;

import com.dradalia.talsaro.presentation.core.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BodyTemperatureDetailRecordActivityBase<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity3<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * volatile so that the unlocked null check in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;

    public final Object componentLock = new Object();

    /**
     * Set by ActivityContextListener so injection runs only once per instance.
     */
    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    public BodyTemperatureDetailRecordActivityBase() {
        // The cast means every instance must be a BodyTemperatureDetailRecordActivity; any other
        // subclass throws during construction.
        addOnContextAvailableListener(new ActivityContextListener((BodyTemperatureDetailRecordActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManagerInstance == null) {
            Object obj;
            obj = this.componentLock;
            synchronized (obj) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application hosts a generated component; if the
        // holder reports invalid, it is given the default creation extras.
        if ((getApplication() instanceof GeneratedComponentManager)
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the fetch, and then nothing is cleared.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so injectable view models come from Hilt and
        // others fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
