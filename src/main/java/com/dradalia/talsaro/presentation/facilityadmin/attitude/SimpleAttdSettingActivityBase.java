/*
 * Gives the simple attendance setting activity its Hilt wiring, generic over the binding and
 * view-model types. The constructor registers an injector that runs once the context is available.
 * componentManager lazily builds one ActivityComponentManager, which both generatedComponent and
 * onCreate use. The view-model factory is routed through Hilt. onCreate attaches default creation
 * extras to the saved-state holder when the application hosts a component, and onDestroy clears
 * it.
 */
package com.dradalia.talsaro.presentation.facilityadmin.attitude;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

/**
 * Base activity that injects {@link SimpleAttdSettingActivity} through its generated component.
 */
public abstract class SimpleAttdSettingActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity3<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile ActivityComponentManager componentManagerCache;
  public final Object componentManagerLock = new Object();
  public SavedStateHandleHolder savedStateHandleHolder;
  /**
   * The injector sets this before injecting, so a repeated context callback does not inject twice.
   */
  public boolean injected = false;

  public SimpleAttdSettingActivityBase() {
    // Because of this cast, only a SimpleAttdSettingActivity may extend this class; any other
    // subclass throws ClassCastException here.
    addOnContextAvailableListener(new SimpleAttdSettingActivityInjector((SimpleAttdSettingActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second null check inside the lock stops two racing threads from each creating a manager.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = new ActivityComponentManager(this);
        }
      }
    }
    return componentManagerCache;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the application is not a component manager, which leaves savedStateHandleHolder
    // null so onDestroy does nothing.
    if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    // This onDestroy is not final, so an override that skips the super call leaves the holder
    // uncleared.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
