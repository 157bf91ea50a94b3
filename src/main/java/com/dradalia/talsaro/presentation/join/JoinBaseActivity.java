/*
 * Base activity for join screens that owns the per-activity dependency component and the
 * saved-state holder used when view models are created. componentManager builds one
 * ActivityComponentManager on first use, generatedComponent reads through it, and the constructor
 * registers JoinActivityContextListener so injection happens once a context exists. onCreate sets
 * the holder's extras when needed and onDestroy clears the holder.
 */
package com.dradalia.talsaro.presentation.join;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.dradalia.talsaro.presentation.core.BaseActivity2;
import androidx.viewbinding.ViewBinding;

public abstract class JoinBaseActivity<VB extends ViewBinding> extends BaseActivity2<VB> implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked first check in componentManager sees a fully built instance.
     */
    public volatile ActivityComponentManager componentManagerImpl;
    /**
     * Set in the constructor, so it exists before the context listener can reach componentManager.
     */
    public final Object componentLock;
    /**
     * Set to true by the context listener so injection runs once.
     */
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock keeps two threads from each
        // creating a manager.
        if (this.componentManagerImpl == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManagerImpl == null) {
                    this.componentManagerImpl = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerImpl;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with the activity factory from DefaultViewModelFactories, so
        // view models created for this activity go through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application implements GeneratedComponentManager,
        // and its extras are set only when it reports isInvalid; otherwise the field stays null,
        // which onDestroy checks for.
        if (this.getApplication() instanceof GeneratedComponentManager
                && (this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Copied to a local before the null test; the field is null when onCreate skipped fetching
        // the holder.
        final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public JoinBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the context becomes
        // available; this is passed as a JoinActivity.
        this.addOnContextAvailableListener(new JoinActivityContextListener((JoinActivity)this));
    }
}
