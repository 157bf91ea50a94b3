/*
 * Hooks an invite activity built on TemplateAppCompatActivity into Hilt injection. Its constructor
 * registers a listener that injects the concrete InviteNurseryActivity once a context exists,
 * using the lazily built ActivityComponentManager. onCreate obtains a SavedStateHandleHolder from
 * that manager only when the application is a GeneratedComponentManager, and onDestroy clears it
 * again. View models are created through the Hilt activity factory wrapping the default one.
 */
package com.dradalia.talsaro.presentation.invite;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InviteNurseryActivityBase extends TemplateAppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public InviteNurseryActivityBase() {
    // This cast requires the concrete subclass to be InviteNurseryActivity, or construction fails
    // with ClassCastException.
    this.addOnContextAvailableListener(new InviteNurseryActivityContextListener(((InviteNurseryActivity) (this))));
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
    if ( getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when isInvalid reports true; otherwise the holder is used as returned.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }

    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when onCreate found an application that is not a GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }

  }

  // Lazily created with double-checked locking
  @Override
  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized((componentManagerLock)) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new ActivityComponentManager(this);
        }

      }
    }

    return cachedComponentManager;
  }
}
