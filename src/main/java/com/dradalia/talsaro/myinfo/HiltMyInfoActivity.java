/*
 * Base activity that connects the my-info screen to Hilt's activity component. The constructor
 * registers a context listener that performs member injection once the context becomes available.
 * onCreate then takes a saved-state holder from the lazily built component manager, and onDestroy
 * clears it. The default view-model factory is wrapped by Hilt's activity factory around the
 * superclass default.
 */
package com.dradalia.talsaro.myinfo;

import app.databinding.ToolbarWithAppbarBinding;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

public abstract class HiltMyInfoActivity extends BaseActivity3<ToolbarWithAppbarBinding, BaseViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Built at most once by componentManager(). It is volatile so the double-checked lock publishes
   * a fully constructed manager to other threads.
   */
  public volatile ActivityComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * MyInfoActivityContextListener sets this before injecting, so injection runs only once per
   * instance even if the context becomes available again.
   */
  public boolean injected = false;

  public HiltMyInfoActivity() {
    // The cast requires the runtime class to be MyInfoActivity. Any other subclass fails here with
    // ClassCastException during construction.
    addOnContextAvailableListener(new MyInfoActivityContextListener((MyInfoActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The saved-state holder is only used when the application implements GeneratedComponentManager; otherwise it
    // stays null.
    final boolean isHiltApplication = getApplication() instanceof GeneratedComponentManager;
    if (isHiltApplication) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default creation extras so that view models backed by
      // SavedStateHandle can be created.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // This is null when the application is not a GeneratedComponentManager, because onCreate
    // skipped the assignment.
    final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unsynchronised read skips the lock once the manager exists. The second check inside the
    // lock stops two threads from each building a manager.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return generatedComponentManager;
  }
}
