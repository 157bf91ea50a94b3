package com.dradalia.talsaro.presentation.photoeditor;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

/**
 * The base class sets up the component manager, injection and the saved state holder for
 * PhotoEditorActivity.
 */
public abstract class PhotoEditorActivityBase extends TemplateAppCompatActivity implements Id.c_2 {
    public Gd.q_2 savedStateHandleHolder;
    /**
     * The field is volatile so the unlocked first read in componentManager sees a fully built
     * manager.
     */
    public volatile Gd.b_2 cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public PhotoEditorActivityBase() {
        // The listener is registered in the constructor so it is in place before the activity
        // receives a context.
        addOnContextAvailableListener(new PhotoEditorContextListener((PhotoEditorActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Fd.d_2.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is taken only when the application implements Id.b_2. In any other case
        // savedStateHandleHolder stays null, and onDestroy checks for that.
        if (getApplication() instanceof Id.b_2) {
            Gd.q_2 savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given the default creation extras, so view models can still get
            // a saved state handle.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A local copy is null-checked, since onCreate may not have set the field.
        Gd.q_2 holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Gd.b_2 componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new Gd.b_2(this);
                }
            }
        }
        return cachedComponentManager;
    }
}
