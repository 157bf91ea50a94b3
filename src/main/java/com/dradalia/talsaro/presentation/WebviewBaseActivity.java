/*
 * Hilt base for the web-view screen. The constructor adds a listener that calls inject, which
 * fetches the component from the lazily built ActivityComponentManager and injects the activity
 * once. Unlike the sibling bases, its fields are private, the injection step lives in this class,
 * and the manager is created through the overridable createComponentManager. onCreate keeps a
 * SavedStateHandleHolder when the application is a Hilt GeneratedComponentManager, and onDestroy
 * clears it.
 */
package com.dradalia.talsaro.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.ActivityInjectorImpl;
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WebviewBaseActivity extends TemplateAppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Null until first requested; volatile so the double-checked read below sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public WebviewBaseActivity() {
    // The cast requires the concrete subclass to be WebviewActivity; any other subclass throws
    // ClassCastException during construction.
    this.addOnContextAvailableListener(new WebviewActivityInjector((WebviewActivity) this));
  }

  /**
   * Called only from componentManager, under the lock and at most once per activity. A subclass
   * may override it to supply a different manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager exists, and the inner check prevents two
    // threads from both calling createComponentManager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Layers Hilt's factory over the inherited one, so Hilt-injected view models come from Hilt
    // and the rest come from the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      // Kept in a field so that onDestroy can clear it.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Not final here, so a subclass may override it, but it must call super to keep the holder
   * cleared.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      // Marking before injecting makes any second inject call return at once. The component must
      // implement WebviewActivityInjector2 and be an ActivityInjectorImpl, or the casts throw
      // ClassCastException.
      injected = true;
      ((ActivityInjectorImpl) (WebviewActivityInjector2) generatedComponent())
      .injectWebviewActivity((WebviewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
