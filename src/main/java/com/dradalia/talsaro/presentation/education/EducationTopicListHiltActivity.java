/*
 * Base activity that gives EducationTopicListActivity its Hilt component and view-model support,
 * above an upload base bound to the report-list layout. The constructor registers a context
 * listener that injects fields once. componentManager lazily builds one ActivityComponentManager,
 * which generatedComponent and onCreate share. onCreate takes the saved-state holder from that
 * manager, and onDestroy clears it.
 */
package com.dradalia.talsaro.presentation.education;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.UploadTemplateActivityB;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.databinding.ActivityReportListBinding;

public abstract class EducationTopicListHiltActivity extends UploadTemplateActivityB<ActivityReportListBinding> implements GeneratedComponentManagerHolder {

    /**
     * Written only under componentLock but read without it; volatile makes a manager built on one
     * thread visible to the others.
     */
    public volatile ActivityComponentManager componentManagerCache;

    public final Object componentLock = new Object();

    /**
     * Set by the context listener so that injection runs only once per instance.
     */
    public boolean injected = false;

    public EducationTopicListHiltActivity() {
        // The cast means every concrete subclass must be an EducationTopicListActivity, or
        // construction throws ClassCastException.
        addOnContextAvailableListener(new EducationTopicListContextListener((EducationTopicListActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested through this activity can come
        // from Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application exposes a component manager; otherwise
        // it stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so the default ones are supplied
            // before any saved-state handle is built.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public SavedStateHandleHolder savedStateHandleHolder;
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the component branch.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second stops two threads that both saw null from each building one.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

}
