/*
 * Hilt base for the comment-editing screen, generic over its view binding. The constructor adds a
 * listener that injects the activity once it has a context, and componentManager lazily creates
 * the one ActivityComponentManager used for every component lookup. onCreate keeps a
 * SavedStateHandleHolder when the application is a Hilt GeneratedComponentManager, and onDestroy
 * clears it.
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
import androidx.viewbinding.ViewBinding;

public abstract class CommentModifyBaseActivity<VB extends ViewBinding> extends BaseActivity2<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager first runs. It is volatile so the double-checked read below sees a
   * fully built object.
   */
  public volatile ActivityComponentManager m_componentManager;

  public final Object m_componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * The injection listener reads and sets this flag.
   */
  public boolean injected = false;

  public CommentModifyBaseActivity() {
    // The cast means only a CommentModifyActivity may extend this class; any other subclass fails
    // with ClassCastException during construction.
    this.addOnContextAvailableListener(new CommentModifyActivityInjector2((CommentModifyActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists, and the second check, made under the
    // lock, ensures that only one manager is ever created.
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
    // Wraps the inherited factory so Hilt supplies Hilt-injected view models and defers every
    // other view model to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      // Kept in a field so that onDestroy can clear it.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Default creation extras are set only when the holder reports itself invalid; a valid
      // holder is left unchanged.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
