package com.dradalia.talsaro.presentation.education;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class that supplies lazy component creation, the default ViewModel factory and saved-state
 * handle wiring for ASMaterialListActivity.
 */
public abstract class ASMaterialListActivityBase extends TemplateAppCompatActivity  implements GeneratedComponentManagerHolder {
  
  
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public SavedStateHandleHolder savedStateHandleHolder;
  
  public  ASMaterialListActivityBase() {
    super();
    // The listener is registered in the constructor so that injection runs before onCreate
    // continues.
    this.addOnContextAvailableListener(new ASMaterialListActivityContextListener((ASMaterialListActivity) this));
}

  public @Override
   ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public @Override
   void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The component manager is consulted only when the application implements GeneratedComponentManager. Otherwise
    // the holder stays null and onDestroy skips clear.
    if (this.getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // Extras are filled in only when the holder is invalid, so a holder that survived recreation
      // keeps the extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
}

  public @Override
   final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
}

  /**
   * Returns the generated component used to inject this activity.
   */
  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
  * Returns the component manager used by this activity.
  */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field guarantees that only one ActivityComponentManager is ever
    // created, even under concurrent first calls.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }
}
