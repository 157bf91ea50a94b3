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
 * Base class that supplies lazy component creation and saved-state handle wiring for
 * ASProgramFavoriteListActivity.
 */
public abstract class ASProgramFavoriteListActivityBase extends TemplateAppCompatActivity  implements GeneratedComponentManagerHolder {
  
  
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public SavedStateHandleHolder savedStateHandleHolder;
  
  public  ASProgramFavoriteListActivityBase() {
    super();
    // The listener is added in the constructor so that fields are injected before they are used in
    // onCreate.
    this.addOnContextAvailableListener(new ASProgramFavoriteListActivityContextListener((ASProgramFavoriteListActivity) this));
}

  public @Override
   ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public @Override
   void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The saved-state holder is set only when the application implements GeneratedComponentManager. A null holder is
    // tolerated in onDestroy.
    if (this.getApplication() instanceof GeneratedComponentManager) {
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
  public final ActivityComponentManager componentManager() {
    // Double-checked locking through the volatile field ensures that a single ActivityComponentManager is created
    // for each activity instance.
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
