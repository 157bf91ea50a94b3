/*
 * Base for RollbookTimeSettingActivity that hooks Hilt injection and view model creation into the
 * activity. Construction registers a context listener for the one-time injection. componentManager
 * lazily builds one shared ActivityComponentManager, from which generatedComponent and the
 * SavedStateHandleHolder are taken. onCreate fills missing extras on that holder, and onDestroy
 * clears it.
 */
package com.dradalia.talsaro.rollbook.qr;

import app.databinding.AttendanceTimeSettingBinding2;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.presentation.core.BaseActivity3;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class RollbookTimeSettingBaseActivity extends BaseActivity3<AttendanceTimeSettingBinding2, RollbookTimeSettingViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock first; volatile guarantees a thread that sees it non-null also sees the
   * fully constructed manager.
   */
  public volatile ActivityComponentManager componentManagerInstance;

  public final Object lock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards injection: the context listener flips it before injecting, so injection happens once
   * per instance.
   */
  public boolean injected = false;

  public RollbookTimeSettingBaseActivity() {
    // Any subclass other than RollbookTimeSettingActivity fails this cast with ClassCastException
    // while it is being constructed.
    addOnContextAvailableListener(new RollbookTimeSettingContextListener((RollbookTimeSettingActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (lock) {
        if (componentManagerInstance == null) {
          // The second null check inside the lock stops two threads that both passed the first
          // check from creating two managers.
          componentManagerInstance = new ActivityComponentManager(this);
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory from the superclass becomes the fallback that Hilt's activity factory
    // wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // When the application is not an GeneratedComponentManager, the holder stays null and onDestroy skips clearing
    // it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // setExtras runs only for a holder that reports itself invalid, with the activity's default
      // creation extras.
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
}
