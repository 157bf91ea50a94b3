/*
 * Connects the open-board write activity, a BaseWriteActivity over OpenBoardModel, to Hilt. The
 * constructor's context listener injects fields once, and componentManager lazily creates the
 * activity component shared with view model creation. onCreate gives the saved-state holder its
 * creation extras when the application is a Hilt component manager, and the final onDestroy clears
 * it.
 */
package com.dradalia.talsaro.presentation.openboard;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.dradalia.talsaro.presentation.core.BaseWriteActivity;
import com.talsaro.data.model.openboard.OpenBoardModel;

public abstract class OpenBoardWriteActivityBase extends BaseWriteActivity<OpenBoardModel> implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public OpenBoardWriteActivityBase() {
    // The cast fails at construction for any instance that is not an OpenBoardWriteActivity.
    addOnContextAvailableListener(new OpenBoardWriteActivityContextListener((OpenBoardWriteActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check skips the lock once the manager exists; the second, inside the lock,
    // stops two threads both creating one.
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
    // The assignment inside the condition leaves the holder null when the application is not a
    // component manager, and onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager
        && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
