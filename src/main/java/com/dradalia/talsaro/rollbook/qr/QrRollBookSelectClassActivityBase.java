/*
 * Supplies Hilt wiring for QrRollBookSelectClassActivity over BaseActivity3, with its select-class
 * binding and BaseViewModel as type arguments. The constructor registers a one-time injection
 * listener, and the component manager is created lazily under a lock. The saved-state holder is
 * obtained in onCreate and cleared in onDestroy, and view models come from Hilt's activity factory
 * wrapping the superclass default.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.presentation.core.BaseViewModel;
import app.databinding.ActivityRollbookSelectClassBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class QrRollBookSelectClassActivityBase extends BaseActivity3<ActivityRollbookSelectClassBinding, BaseViewModel>  implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public QrRollBookSelectClassActivityBase() {
    super();
    // Every concrete subclass must be QrRollBookSelectClassActivity, or this cast throws
    // ClassCastException while the activity is being constructed.
    addOnContextAvailableListener(new QrRollBookSelectClassContextListener((QrRollBookSelectClassActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check relies on the volatile field; the locked re-check prevents two managers
    // when threads race here.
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
      // An invalid holder is given this activity's default view-model creation extras before any
      // use.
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
   * Remains null when onCreate skips the Hilt branch, which is why onDestroy tests it before
   * clearing.
   */
  public SavedStateHandleHolder savedStateHandleHolder;
}
