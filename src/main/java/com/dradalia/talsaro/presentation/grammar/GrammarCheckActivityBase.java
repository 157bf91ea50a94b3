/*
 * Hooks this activity into Hilt injection. The constructor registers a context listener that
 * injects the concrete GrammarCheckActivity once. componentManager lazily builds the
 * ActivityComponentManager that both that injection and generatedComponent read from. onCreate
 * links a SavedStateHandleHolder from that manager only when the application is a
 * ComponentProvider, and onDestroy clears it, so the holder lives between those two callbacks.
 * View models requested from this activity go through the Hilt activity factory, which wraps the
 * default factory.
 */
package com.dradalia.talsaro.presentation.grammar;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.inject.ComponentProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

public abstract class GrammarCheckActivityBase<VB extends ViewBinding> extends BaseActivity2<VB> implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public GrammarCheckActivityBase() {
    // The cast requires the concrete subclass to be GrammarCheckActivity; any other subclass fails
    // here with ClassCastException while it is being constructed.
    this.addOnContextAvailableListener(new GrammarCheckActivityContextListener(((GrammarCheckActivity) (this))));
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
    if ( getApplication() instanceof ComponentProvider) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when isInvalid reports true; otherwise the holder is used as the
      // manager returned it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }

    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the holder because the application was not a ComponentProvider.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }

  }

  // Lazily created with double-checked locking
  @Override
  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // building a manager; volatile lets readers outside the lock see the published manager.
      synchronized((componentManagerLock)) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new ActivityComponentManager(this);
        }

      }
    }

    return cachedComponentManager;
  }
}
