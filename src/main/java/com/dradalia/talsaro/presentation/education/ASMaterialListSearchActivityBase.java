/*
 * Gives an ASMaterialListSearchActivity lazy, lock-guarded access to its Hilt activity component
 * manager. It registers a listener that injects the activity once its context is available, and it
 * supplies a ViewModel factory wrapped by Hilt. In onCreate it fetches the saved-state holder and
 * seeds it with default creation extras when it is invalid, and onDestroy clears it.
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

public abstract class ASMaterialListSearchActivityBase extends TemplateAppCompatActivity  implements GeneratedComponentManagerHolder {
  
  
  /**
   * Created lazily in componentManager. It is volatile, so threads that read it without the lock
   * still see a manager that was set under the lock.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * The context listener reads and sets this flag, so injection runs at most once per instance.
   */
  public boolean injected = false;
  public SavedStateHandleHolder savedStateHandleHolder;
  
  public  ASMaterialListSearchActivityBase() {
    super();
    // Because of the cast, only an ASMaterialListSearchActivity instance can be built, and any
    // other subclass throws ClassCastException here.
    this.addOnContextAvailableListener(new ASMaterialListSearchActivityContextListener((ASMaterialListSearchActivity) this));
}

  public @Override
   ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public @Override
   void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application implements GeneratedComponentManager, and it remains null
    // otherwise.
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
    return this.componentManager().generatedComponent();
  }

  /**
  * Returns the component manager used by this activity.
  */
  @Override
  public final ActivityComponentManager componentManager() {
    // The second null check under the lock stops two threads that both saw null from each creating
    // a manager.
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
