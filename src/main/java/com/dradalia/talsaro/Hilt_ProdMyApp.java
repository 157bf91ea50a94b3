package com.dradalia.talsaro;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's application base of ProdMyApp: holds the application component (built once, on first
 * use, by ApplicationComponentBuilder) so that entry points and activity components can reach it,
 * and injects ProdMyApp before MyApp.onCreate runs.
 */
public abstract class Hilt_ProdMyApp extends MyApp implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new ApplicationComponentBuilder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ProdMyApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((TalsaroAppComponent) generatedComponent()).injectProdMyApp((ProdMyApp) this);
    }
  }
}
