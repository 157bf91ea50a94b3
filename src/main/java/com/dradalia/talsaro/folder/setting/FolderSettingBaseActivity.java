/*
 * Base for the folder-setting screen that hooks Hilt injection into the activity lifecycle.
 * Construction registers a listener that injects the activity once when its context is ready.
 * componentManager() creates the manager lazily behind a lock, and generatedComponent and onCreate
 * both go through it. onCreate stores the saved-state handle holder and gives it extras when
 * invalid, and onDestroy clears it.
 */
package com.dradalia.talsaro.folder.setting;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import app.databinding.FolderSettingBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class FolderSettingBaseActivity extends BaseActivity3<FolderSettingBinding, BaseViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Built on first use by componentManager(); volatile so that threads outside the lock see a
     * completely constructed manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    /**
     * Flipped to true by FolderSettingActivityContextListener so that injection happens only once
     * per activity.
     */
    public boolean injected = false;
    public final Object lock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;

    public FolderSettingBaseActivity() {
        // The listener holds this activity and injects it when the context becomes available.
        addOnContextAvailableListener(new FolderSettingActivityContextListener((FolderSettingActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                // Rechecking inside the synchronized block stops two racing threads from each
                // creating a manager.
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's DefaultViewModelFactories decides the factory for this activity, given the
        // superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application application = getApplication();
        // The holder is stored only for an GeneratedComponentManager application; extras are set only while it is
        // invalid.
        if ((application instanceof GeneratedComponentManager) && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            // The holder is given the activity's default creation extras, which it lacks while
            // invalid.
            SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder is null unless onCreate assigned it, so clear() is skipped then.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
