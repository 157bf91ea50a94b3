/*
 * Backs an ASProgramFavoriteSettingActivity with Hilt wiring: a component manager created on first
 * use under a lock, a context listener registered in the constructor that performs member
 * injection, and a ViewModel factory built from Hilt's activity factory around the default one.
 * onCreate takes the saved-state holder from the manager when the application is a
 * GeneratedComponentManager, and it gives the holder default creation extras if it is invalid.
 * onDestroy clears the holder.
 */
package com.dradalia.talsaro.presentation.education;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class ASProgramFavoriteSettingActivityBase extends TemplateAppCompatActivity  implements GeneratedComponentManagerHolder {
  
  
  /**
   * Stays null until componentManager first runs. It is volatile, so threads that skip the lock
   * still see the finished manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * The context listener sets this to true before injecting, which keeps injection to one pass per
   * instance.
   */
  public boolean injected = false;
  public SavedStateHandleHolder savedStateHandleHolder;
  
  public  ASProgramFavoriteSettingActivityBase() {
    super();
    // Casting this to ASProgramFavoriteSettingActivity makes construction of any other subclass
    // fail with ClassCastException.
    this.addOnContextAvailableListener(new ASProgramFavoriteSettingActivityContextListener((ASProgramFavoriteSettingActivity) this));
}

  public @Override
   ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public @Override
   void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is obtained only when the application implements GeneratedComponentManager. Otherwise it stays null,
    // and clearing is skipped.
    if (this.getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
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
    // This call creates the component manager if no earlier call has done so.
    return this.componentManager().generatedComponent();
  }

  /**
  * Returns the component manager used by this activity.
  */
  @Override
  public final ActivityComponentManager componentManager() {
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
