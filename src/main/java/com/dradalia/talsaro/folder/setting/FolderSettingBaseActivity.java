package com.dradalia.talsaro.folder.setting;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

/**
 * Base activity that owns the component manager and the saved state holder for folder setting.
 */
public abstract class FolderSettingBaseActivity extends BaseActivity3 implements Id.c_2 {
    public volatile Gd.b_2 componentManagerInstance;
    public boolean injected = false;
    public final Object lock = new Object();
    public Gd.q_2 savedStateHandleHolder;

    public FolderSettingBaseActivity() {
        addOnContextAvailableListener(new FolderSettingActivityContextListener((FolderSettingActivity) this));
    }

    @Override
    public final Gd.b_2 componentManager() {
        // Double checked locking with a volatile field creates at most one manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new Gd.b_2(this);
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
        return Fd.d_2.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application application = getApplication();
        // The holder is stored only for an Id.b_2 application; extras are set only while it is
        // invalid.
        if ((application instanceof Id.b_2) && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            Gd.q_2 savedStateHandleHolder = this.savedStateHandleHolder;
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Gd.q_2 savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate did not assign the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
