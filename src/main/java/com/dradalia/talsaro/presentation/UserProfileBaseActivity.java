/*
 * Hilt base for the user-profile screen, bound to ProfileBinding2. The constructor registers a
 * once-only injection listener, and componentManager lazily builds the single
 * ActivityComponentManager behind generatedComponent. onCreate stores a SavedStateHandleHolder
 * when the application is a Hilt GeneratedComponentManager, and onDestroy clears it.
 */
package com.dradalia.talsaro.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.presentation.core.BaseActivity2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.databinding.ProfileBinding2;

public abstract class UserProfileBaseActivity extends BaseActivity2<ProfileBinding2> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first componentManager call. Being volatile makes the unlocked check below safe
   * to rely on.
   */
  public volatile ActivityComponentManager m_componentManager;

  public final Object m_componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public UserProfileBaseActivity() {
    // Only a UserProfileActivity subclass can be constructed; the cast throws ClassCastException
    // for any other subclass.
    this.addOnContextAvailableListener(new UserProfileActivityInjector((UserProfileActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: threads that reach the lock together still create only one manager,
    // and later calls skip the lock entirely.
    if (m_componentManager == null)
    {
      synchronized (m_componentManagerLock)
      {
        if (m_componentManager == null)
          m_componentManager = new ActivityComponentManager(this);
      }
    }
    return m_componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves Hilt-injected view models and delegates everything else to the
    // inherited factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      // Kept in a field so that onDestroy can clear it.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Default creation extras are set only when the holder reports itself invalid; otherwise the
      // existing state is kept.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The field is null if onCreate skipped the Hilt branch, so clearing happens only when a
    // holder was stored.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
