/*
 * Connects the open-board list activity, which shows an OpenBoardListBinding through
 * UploadTemplateActivityB, to Hilt. A context listener added in the constructor injects the
 * activity's fields once, and componentManager creates the activity component on first use.
 * onCreate and onDestroy manage the saved-state holder used by view models. onDestroy here is not
 * final, so a subclass that overrides it must call super or the holder is never cleared.
 */
package com.dradalia.talsaro.presentation.openboard;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.dradalia.talsaro.presentation.core.UploadTemplateActivityB;
import app.databinding.OpenBoardListBinding;

public abstract class OpenBoardListActivityBase extends UploadTemplateActivityB<OpenBoardListBinding> implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public OpenBoardListActivityBase() {
    addOnContextAvailableListener(new OpenBoardListActivityContextListener((OpenBoardListActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager
        && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Clearing releases the extras set in onCreate; the null check covers apps whose application
      // is not a component manager.
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
