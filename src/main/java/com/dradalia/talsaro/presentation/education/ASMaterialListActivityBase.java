package com.dradalia.talsaro.presentation.education;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

/**
 * Base class that supplies lazy component creation, the default ViewModel factory and saved-state
 * handle wiring for ASMaterialListActivity.
 */
public abstract class ASMaterialListActivityBase extends TemplateAppCompatActivity  implements Id.c_2 {
  
  
  public volatile Gd.b_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public Gd.q_2 savedStateHandleHolder;
  
  public  ASMaterialListActivityBase() {
    super();
    // The listener is registered in the constructor so that injection runs before onCreate
    // continues.
    this.addOnContextAvailableListener(new ASMaterialListActivityContextListener((ASMaterialListActivity) this));
}

  public @Override
   ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Fd.d_2.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public @Override
   void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The component manager is consulted only when the application implements Id.b_2. Otherwise
    // the holder stays null and onDestroy skips clear.
    if (this.getApplication() instanceof Id.b_2) {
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
  public final Gd.b_2 componentManager() {
    // Double-checked locking on the volatile field guarantees that only one Gd.b_2 is ever
    // created, even under concurrent first calls.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new Gd.b_2(this);
        }
      }
    }
    return this.componentManager;
  }
}
