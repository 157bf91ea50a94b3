/*
 * Base activity that gives AttdDetailTagChildActivity its Hilt activity component and its default
 * ViewModel factory. The constructor registers ActivityContextListener. On the first available
 * context, that listener reads generatedComponent(), built by a lazily created
 * ActivityComponentManager, and injects the activity. onCreate stores the saved-state holder after
 * the base onCreate has run, and onDestroy clears that holder.
 */
package com.dradalia.talsaro.autoattd.tag.child;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import com.dradalia.talsaro.presentation.core.BaseActivity3;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AttdDetailTagChildComponentActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity3<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so that the unlocked null check in componentManager() sees a fully
     * built manager that another thread published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * ActivityContextListener sets this flag, which limits injection to one pass for each activity
     * instance.
     */
    public boolean componentInjected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public AttdDetailTagChildComponentActivity() {
        // The cast requires every concrete subclass to be an AttdDetailTagChildActivity. Any other
        // subclass throws ClassCastException during construction.
        addOnContextAvailableListener(new ActivityContextListener((AttdDetailTagChildActivity) this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed as the delegate to Hilt's activity-level ViewModel
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched and stored only when the Application is a
        // GeneratedComponentManager. When it is stored and reports itself invalid, it receives
        // this activity's default creation extras. If the Application check fails, the field stays
        // null and onDestroy skips the clear.
        if ((getApplication() instanceof GeneratedComponentManager) && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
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
}
