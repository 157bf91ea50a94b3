/*
 * Gives the operating days setting activity its Hilt wiring on top of BaseActivity3 with its
 * binding and view model. The constructor registers a context listener that injects members once a
 * context exists. That listener reaches the component through generatedComponent, which uses the
 * lazily built ActivityComponentManager. onCreate takes the SavedStateHandleHolder from that same
 * manager and onDestroy clears it. View models come from a factory that Hilt builds around the
 * default one.
 */
package com.dradalia.talsaro.autoattd.absent.operatingdays;

import app.databinding.AbsentOperatingDaysBindingBase;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class for Hilt activity of host app.
 */
public abstract class NotifyAbsenceOperatingDaysSettingActivityBase extends BaseActivity3<AbsentOperatingDaysBindingBase, NotifyAbsenceOperatingDaysSettingViewModel>
        implements GeneratedComponentManagerHolder {

    /**
     * Assigned in onCreate only when the application is a GeneratedComponentManager; otherwise it
     * stays null, and onDestroy allows for that.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    // Component management.
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();

    // Injection.
    public boolean injected = false;

    public NotifyAbsenceOperatingDaysSettingActivityBase() {
        super();
        // The cast requires every instance to be a NotifyAbsenceOperatingDaysSettingActivity; any
        // other subclass would throw ClassCastException while being constructed.
        addOnContextAvailableListener(
                new NotifyAbsenceOperatingDaysContextListener(
                        (NotifyAbsenceOperatingDaysSettingActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories, and the factory it returns
        // is used for every view model this activity requests.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            // Get the holder from the component manager.
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Initialise creation extras.
            if (holder.isInvalid()) {
                // Only an invalid holder gets the default creation extras; a holder that is
                // already valid keeps the extras it has.
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate never assigned a holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile read lets later calls skip the lock, and the second check under
        // componentManagerLock stops two threads from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }
}
