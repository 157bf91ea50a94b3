/*
 * Connects the login activity to Hilt. A lazily built ActivityComponentManager supplies the
 * component. The constructor registers a LoginActivityInjector, which sets the shared injected
 * flag and injects members once a context is available. The default ViewModel factory is routed
 * through Hilt. onCreate binds a SavedStateHandleHolder only when the Application is a
 * GeneratedComponentManager, and onDestroy clears it.
 */
package com.dradalia.talsaro.presentation.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActivityLoginBinding;
import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltLoginActivity extends BaseActivity3<ActivityLoginBinding, LoginViewModel> implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager componentManagerInstance;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltLoginActivity() {
    // The cast requires each instance to be a LoginActivity; any other subclass fails with
    // ClassCastException while being constructed.
    addOnContextAvailableListener(new LoginActivityInjector((LoginActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under componentLock keeps two threads from building two managers.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new ActivityComponentManager(this);
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      final SavedStateHandleHolder holder =
          componentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      // Extras are set only when the holder reports itself invalid, so a holder that is already
      // valid keeps its current state.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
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
}
