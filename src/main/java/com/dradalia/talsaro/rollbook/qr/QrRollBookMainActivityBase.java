/*
 * Supplies Hilt wiring for QrRollBookMainActivity on top of BaseActivity3, with the binding type
 * left open and RollbookMainViewModel fixed as the view model type. The constructor registers a
 * one-time injection listener, and the component manager is built lazily. The saved-state holder
 * is fetched in onCreate and cleared in onDestroy, and view models come from Hilt's activity
 * factory over the superclass default.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.viewbinding.ViewBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class QrRollBookMainActivityBase<VB extends ViewBinding> extends BaseActivity3<VB, RollbookMainViewModel>  implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public QrRollBookMainActivityBase() {
    super();
    // Every concrete subclass must be QrRollBookMainActivity, or this cast throws
    // ClassCastException during construction.
    addOnContextAvailableListener(new QrRollBookMainContextListener((QrRollBookMainActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on componentLock: the volatile field makes the unlocked read safe,
    // and the inner test keeps two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public boolean injected = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Stays null when the application is not a Hilt component holder; onDestroy guards for that
   * case.
   */
  public SavedStateHandleHolder savedStateHandleHolder;
}
