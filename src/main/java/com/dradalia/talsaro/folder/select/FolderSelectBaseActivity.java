/*
 * Base for the folder-select screen that ties Hilt injection to the activity lifecycle. The
 * constructor registers a context listener that injects the activity once. The component manager
 * is created lazily and shared by generatedComponent and onCreate. onCreate may store the
 * component's saved-state handle holder and give it default creation extras, and onDestroy clears
 * that holder.
 */
package com.dradalia.talsaro.folder.select;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import app.databinding.ActivityFolderSelectBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class FolderSelectBaseActivity extends BaseActivity3<ActivityFolderSelectBinding, BaseViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Created lazily in componentManager(); volatile so that the double-checked lock publishes a
     * fully built instance to other threads.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    /**
     * Set by FolderSelectActivityContextListener on the first context callback, which stops a
     * second injection.
     */
    public boolean injected = false;
    public final Object lock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;

    public FolderSelectBaseActivity() {
        // Registering the listener here means injection runs when the context becomes available.
        addOnContextAvailableListener(new FolderSelectActivityContextListener((FolderSelectActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                // The second null check under the lock keeps two threads from each creating a
                // manager.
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
        // Passes the superclass's default factory to Hilt's DefaultViewModelFactories, which
        // returns the factory this activity actually uses.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application application = getApplication();
        // The holder is fetched and stored only when the application implements GeneratedComponentManager; otherwise
        // the field stays null.
        if ((application instanceof GeneratedComponentManager) && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            // An invalid holder has no extras yet, so it receives the activity's default
            // view-model creation extras here.
            SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // clear() runs only if onCreate stored a holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
