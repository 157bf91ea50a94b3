/*
 * Base for CnErpActivity that joins the Hilt activity component to the activity lifecycle. Its
 * constructor registers a listener that injects the activity once a context exists, using the
 * component from componentManager(). componentManager() builds that manager lazily under a lock.
 * onCreate and onDestroy fetch and clear the SavedStateHandleHolder, but only when the application
 * is a GeneratedComponentManager.
 */
package com.dradalia.talsaro.presentation.cnerp;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.webview2.WebViewBridgeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class CnErpBaseActivity extends WebViewBridgeActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guard flag that CnErpContextAvailableListener reads and sets to keep injection to one run per
   * activity.
   */
  public boolean contextInjected = false;

  public CnErpBaseActivity() {
    // The cast means every concrete subclass must be a CnErpActivity. Any other subclass throws
    // ClassCastException while being constructed.
    addOnContextAvailableListener(new CnErpContextAvailableListener((CnErpActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application is not a GeneratedComponentManager, the holder stays null, and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a valid holder keeps the
      // extras it already has.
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
  public final ActivityComponentManager componentManager() {
    // Lazily created with double-checked locking.
    if (componentManager == null) {
      // The volatile field plus the second null check inside the lock make concurrent first
      // callers share one ActivityComponentManager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
