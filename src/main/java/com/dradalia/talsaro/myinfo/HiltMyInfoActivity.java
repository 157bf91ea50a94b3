package com.dradalia.talsaro.myinfo;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

/**
 * Base for MyInfoActivity that sets up the component and the saved-state holder.
 */
public abstract class HiltMyInfoActivity extends BaseActivity3 implements Id.c_2 {
  public volatile Gd.b_2 generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public Gd.q_2 savedStateHandleHolder;

  public boolean injected = false;

  public HiltMyInfoActivity() {
    // Registered in the constructor so the listener is in place before any context event.
    addOnContextAvailableListener(new MyInfoActivityContextListener((MyInfoActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The saved-state holder is only used when the application implements Id.b_2; otherwise it
    // stays null.
    final boolean isHiltApplication = getApplication() instanceof Id.b_2;
    if (isHiltApplication) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    final Gd.q_2 savedStateHandleHolder = this.savedStateHandleHolder;
    // The null check covers the case where onCreate never set the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return Fd.d_2.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Gd.b_2 componentManager() {
    // Double-checked locking on a volatile field, so exactly one manager is created across
    // threads.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new Gd.b_2(this);
        }
      }
    }
    return generatedComponentManager;
  }
}
