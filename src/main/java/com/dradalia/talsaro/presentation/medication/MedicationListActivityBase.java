/*
 * Wires a medication list activity, built on UploadTemplateActivityB with the
 * ActivityInjectionListBinding type, into Hilt. A listener registered in the constructor injects
 * it once its context is available, and the component manager is built lazily under a lock.
 * onCreate takes the saved state holder from that manager and gives it creation extras when
 * invalid, and onDestroy clears it.
 */
package com.dradalia.talsaro.presentation.medication;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.databinding.ActivityInjectionListBinding;

public abstract class MedicationListActivityBase extends com.dradalia.talsaro.presentation.core.UploadTemplateActivityB<ActivityInjectionListBinding> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHolder;

  public boolean injected = false;

  public MedicationListActivityBase() {
    // The cast requires every instance to be a MedicationListActivity, or construction throws
    // ClassCastException.
    addOnContextAvailableListener(new MedicationListActivityContextListener((MedicationListActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field: only one manager is created, and other threads
    // see it fully built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      savedStateHolder = savedStateHandleHolder;
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
