package com.dradalia.talsaro.rollbook.qr.setting;

import app.databinding.QrAttdSettingBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class QrAttdSettingActivityBase extends BaseActivity3<QrAttdSettingBinding, QrAttdSettingViewModel> implements GeneratedComponentManagerHolder {
  public QrAttdSettingActivityBase() {
    // Registered in the constructor so injection finishes before onCreate runs.
    addOnContextAvailableListener(new QrAttdSettingInjector((QrAttdSettingActivity) this));
  }

  // Generated Component Methods

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Generated Component Manager Methods

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field ensures at most one component manager per
    // activity.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  // Set once the activity has been injected
  public boolean injected = false;

  // Lifecycle Methods

  // When the application provides the generated components, take the saved-state holder
  // from the component manager and give it the creation extras while it is still invalid.
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without an GeneratedComponentManager application the holder remains null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Extras are given only while the holder is invalid, so an already-valid holder is left
        // alone.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Generated view model factories come first, with the default factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
