/*
 * Hooks Hilt into the original-photo activity bound to ActivityPhotoOriginalBinding. A listener
 * added in the constructor injects the activity once its context is available. componentManager
 * builds one ActivityComponentManager lazily under componentLock, and onCreate and onDestroy
 * prepare and clear the SavedStateHandleHolder. Both lifecycle methods are final, so subclasses
 * cannot override them.
 */
package com.dradalia.talsaro.presentation.photo;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.databinding.ActivityPhotoOriginalBinding;

public abstract class PhotoOriginalActivityBase extends BaseActivity2<ActivityPhotoOriginalBinding> implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile to pair with the double-checked lock in componentManager, so no thread reads
   * a half-built manager.
   */
  public volatile ActivityComponentManager componentManagerInstance;

  public final Object componentLock = new Object();

  /**
   * The context listener flips this flag to keep injection to a single run.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public PhotoOriginalActivityBase() {
    // The cast needs the runtime class to be PhotoOriginalActivity; otherwise construction throws
    // ClassCastException.
    addOnContextAvailableListener(new PhotoOriginalActivityContextListener((PhotoOriginalActivity) this));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This is skipped when the application has no Hilt component, which leaves the holder null;
    // onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives the default creation extras so saved-state view models can read
      // them.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new ActivityComponentManager(this);
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
