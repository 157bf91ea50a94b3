/*
 * Gives MainActivity its Hilt wiring: a lazily created ActivityComponentManager, a view model
 * factory backed by that component, and a saved state holder tied to the activity's lifecycle.
 * Injection is not done here but by a context-available listener registered in the constructor.
 * That listener runs once a context exists and uses the injected flag to inject only once.
 * onCreate prepares the saved state holder and onDestroy clears it.
 */
package com.dradalia.talsaro.presentation.main.screen;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import app.databinding.ActivityMainBinding;
import com.dradalia.talsaro.presentation.core.BaseActivity3;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Base class that injects MainActivity from its generated activity component. */
public abstract class MainActivityBase extends BaseActivity3<ActivityMainBinding, MainViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Volatile together with componentLock makes the double-checked creation in componentManager
   * publish a single manager to every thread.
   */
  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object componentLock = new Object();

  /**
   * Set by MainActivityContextListener before it injects, so a later context callback does not
   * inject again.
   */
  public boolean injected = false;

  public MainActivityBase() {
    // Casting this to MainActivity means only MainActivity may extend this class; any other
    // subclass fails with ClassCastException during construction.
    addOnContextAvailableListener(new MainActivityContextListener((MainActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(MainActivityBase.this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(MainActivityBase.this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is only fetched when the application hosts a generated component; otherwise
    // savedStateHandleHolder stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so it is given the activity's default extras
      // before any view model reads a SavedStateHandle.
      if (savedStateHandleHolder.isInvalid()) {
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
}
