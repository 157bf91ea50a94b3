package com.dradalia.talsaro.presentation.album;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BoardEditActivity;

/**
 * Base for the album write activity: sets up injection, the view model factory and the saved-state
 * holder.
 */
public abstract class AlbumWriteActivityBase extends BoardEditActivity implements Id.c_2 {
    public Gd.q_2 savedStateHandleHolder;
    public volatile Gd.b_2 cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public AlbumWriteActivityBase() {
        // Added in the constructor so injection precedes onCreate.
        AlbumWriteActivityContextListener listener = new AlbumWriteActivityContextListener((AlbumWriteActivity)this);
        this.addOnContextAvailableListener(listener);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Fd.d_2.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = this.getApplication();
        // Without an Id.b_2 application the holder stays null.
        boolean hasComponent = application instanceof Id.b_2;
        if (hasComponent) {
            Gd.q_2 holder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are filled in only for an invalid holder.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Gd.q_2 holder = this.savedStateHandleHolder;
        // Null when onCreate did not set up a holder.
        if (holder != null) {
            holder.clear();
        }

    }

    @Override
    public final Gd.b_2 componentManager() {
        // Double-checked locking on a volatile field.
        if (this.cachedComponentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new Gd.b_2(this);
                }
            }
        }

        return this.cachedComponentManager;
    }
}
