package com.dradalia.talsaro.presentation.weather;

import Gd.q_2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity2;

/**
 * Base activity that owns the component manager and the saved-state holder for weather selection.
 */
public abstract class WeatherSelectBaseActivity extends BaseActivity2 implements Id.c_2 {
  public volatile Gd.b_2 componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public boolean componentAttached;

  public WeatherSelectBaseActivity() {
    this.componentAttached = false;

    addOnContextAvailableListener(new WeatherSelectContextListener((WeatherSelectActivity) this));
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
    // The holder is set only when the application supports injection; otherwise onDestroy finds it
    // null.
    if (getApplication() instanceof Id.b_2) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null check needed because onCreate may have skipped setup of the holder.
    q_2 holder = this.savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  public q_2 savedStateHandleHolder;

  @Override
  public final Gd.b_2 componentManager() {
    // Double-checked locking with a volatile field ensures a single manager instance.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new Gd.b_2(this);
        }
      }
    }
    return componentManagerInstance;
  }
}
