package com.dradalia.talsaro.rollbook.qr;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

public abstract class RollBookAddMemberActivityBase extends BaseActivity3 implements Id.c_2 {
  public RollBookAddMemberActivityBase() {
    // Registering in the constructor makes injection run before onCreate, since the
    // context-available callback fires ahead of it.
    addOnContextAvailableListener(new RollBookAddMemberInjector((RollBookAddMemberActivity) this));
  }

  // Generated Component Methods

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Generated Component Manager Methods

  public volatile Gd.b_2 componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Gd.b_2 componentManager() {
    // Double-checked locking: the volatile field makes a manager built under the lock visible to
    // every thread, so only one is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new Gd.b_2(this);
        }
      }
    }
    return componentManager;
  }

  public Gd.q_2 savedStateHandleHolder;

  // Set once the activity has been injected
  public boolean injected = false;

  // Lifecycle Methods

  // When the application provides the generated components, take the saved-state holder
  // from the component manager and give it the creation extras while it is still invalid.
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Applications that do not implement Id.b_2 skip this, leaving the holder null; onDestroy
    // checks for that.
    if (getApplication() instanceof Id.b_2) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Clearing on destroy ends the holder's use together with this activity instance.
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can be built by the generated factories, with the
    // default as the fallback.
    return Fd.d_2.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
