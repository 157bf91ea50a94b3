/*
 * Base activity that ties JoinAdminDetailActivity to a Hilt ActivityComponentManager. The
 * constructor registers a JoinAdminDetailContextListener to run once a Context is available.
 * componentManager lazily creates the manager that both generatedComponent and onCreate use.
 * onCreate fetches a SavedStateHandleHolder and onDestroy clears it, so the holder spans one
 * create–destroy cycle.
 */
package com.dradalia.talsaro.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.databinding.ActivityJoinAdminDetailBinding;

public abstract class JoinAdminDetailActivityBase extends BaseActivity2<ActivityJoinAdminDetailBinding> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Starts false; this class never changes it and leaves it for the context listener to read.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public JoinAdminDetailActivityBase() {
    super();
    // The cast requires every concrete subclass to be a JoinAdminDetailActivity; any other
    // subclass fails with ClassCastException during construction.
    addOnContextAvailableListener(new JoinAdminDetailContextListener((JoinAdminDetailActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's activity factory, which falls back to that
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The saved state holder is only fetched when the application implements GeneratedComponentManager; otherwise it
    // stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given the activity's default ViewModel creation extras; a valid
      // one is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field and the second null check under componentLock
    // ensure only one ActivityComponentManager is created.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return generatedComponentManager;
  }
}
