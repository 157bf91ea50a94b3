package com.dradalia.talsaro.presentation.education;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

/**
 * Base class that supplies lazy component creation and saved-state handle wiring for
 * ASProgramFavoriteListActivity.
 */
public abstract class ASProgramFavoriteListActivityBase extends TemplateAppCompatActivity  implements Id.c_2 {
  
  
  public volatile Gd.b_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public Gd.q_2 savedStateHandleHolder;
  
  public  ASProgramFavoriteListActivityBase() {
    super();
    // The listener is added in the constructor so that fields are injected before they are used in
    // onCreate.
    this.addOnContextAvailableListener(new ASProgramFavoriteListActivityContextListener((ASProgramFavoriteListActivity) this));
}

  public @Override
   ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Fd.d_2.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public @Override
   void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The saved-state holder is set only when the application implements Id.b_2. A null holder is
    // tolerated in onDestroy.
    if (this.getApplication() instanceof Id.b_2) {
      savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder is invalid, so a holder retained across recreation
      // keeps its existing extras.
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
    // Double-checked locking through the volatile field ensures that a single Gd.b_2 is created
    // for each activity instance.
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
