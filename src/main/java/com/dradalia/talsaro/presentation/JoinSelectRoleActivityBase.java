/*
 * Base activity that binds JoinSelectRoleActivity to a Hilt ActivityComponentManager. The
 * constructor registers a JoinSelectRoleContextListener, which injects the activity when a Context
 * first becomes available. componentManager creates the manager lazily for generatedComponent and
 * onCreate. The SavedStateHandleHolder fetched in onCreate is cleared in onDestroy.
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
import app.databinding.SelectRollBinding;

public abstract class JoinSelectRoleActivityBase extends BaseActivity2<SelectRollBinding> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Read and set by JoinSelectRoleContextListener so injection runs at most once per activity
   * instance.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public JoinSelectRoleActivityBase() {
    super();
    // The cast makes construction fail with ClassCastException for any subclass that is not a
    // JoinSelectRoleActivity.
    addOnContextAvailableListener(new JoinSelectRoleContextListener((JoinSelectRoleActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application is not an GeneratedComponentManager, no holder is fetched and the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives the default ViewModel creation extras; a valid one is kept as
      // is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    // Final, so subclasses cannot skip clearing the holder.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check avoids locking once the manager exists, and the
    // second one, under componentLock, stops two threads from each creating a manager.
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
