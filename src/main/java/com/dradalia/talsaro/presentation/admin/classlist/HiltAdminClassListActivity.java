/*
 * Base activity that ties the admin class list screen to Hilt. The constructor registers an
 * AdminClassListActivityContextListener, which injects through generatedComponent once a context
 * exists and uses the injected flag to do so only once. The component manager is created lazily
 * under a lock and then reused. onCreate fetches the saved-state holder from it, and onDestroy
 * clears that holder. The constructor casts this to AdminClassListActivity, so every concrete
 * subclass must be one.
 */
package com.dradalia.talsaro.presentation.admin.classlist;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

public abstract class HiltAdminClassListActivity<VB extends ViewBinding> extends BaseActivity3<VB, BaseViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager built inside the lock is seen fully built by threads that skip
     * the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * AdminClassListActivityContextListener sets and reads this flag so that injection runs at
     * most once per activity.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public HiltAdminClassListActivity() {
        _init_();
    }

    private void _init_() {
        addOnContextAvailableListener(new AdminClassListActivityContextListener((AdminClassListActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The outer check avoids locking once the manager exists. The inner check stops two
            // racing threads from each creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a Hilt application the holder stays null, and onDestroy checks for null before
        // clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
