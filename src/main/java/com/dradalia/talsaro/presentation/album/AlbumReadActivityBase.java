package com.dradalia.talsaro.presentation.album;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity;

/**
 * Base for the album read activity: wires injection, the view model factory and the saved-state
 * holder the same way as the list activity base.
 */
public abstract class AlbumReadActivityBase extends ReadViewPagerBaseActivity implements Id.c_2 {
    public Gd.q_2 savedStateHandleHolder;
    public volatile Gd.b_2 cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public AlbumReadActivityBase() {
        // Injection listener added in the constructor so it runs before onCreate.
        AlbumReadActivityContextListener listener = new AlbumReadActivityContextListener((AlbumReadActivity)this);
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
        // Holder setup only happens when the application implements Id.b_2; otherwise the holder
        // stays null.
        boolean hasComponent = application instanceof Id.b_2;
        if (hasComponent) {
            Gd.q_2 holder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Default creation extras are filled in only when the holder is invalid.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Gd.q_2 holder = this.savedStateHandleHolder;
        // Guards the case where onCreate never assigned a holder.
        if (holder != null) {
            holder.clear();
        }

    }

    @Override
    public final Gd.b_2 componentManager() {
        // Double-checked locking so concurrent callers share one manager.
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
