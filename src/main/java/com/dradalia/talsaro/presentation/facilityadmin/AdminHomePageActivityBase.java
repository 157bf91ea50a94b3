/*
 * Prepares the admin home page screen, a WebPageActivity, for dependency injection. The
 * constructor registers AdminHomePageActivityInjector2, which uses the injected flag and
 * generatedComponent. generatedComponent reads from the ActivityComponentManager built lazily in
 * componentManager, and onCreate and onDestroy fill and clear the SavedStateHandleHolder obtained
 * from that manager.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.webview.WebPageActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AdminHomePageActivityBase extends WebPageActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that the double-checked creation in componentManager publishes a fully built
    * manager.
    */
   public volatile ActivityComponentManager componentManager;
   public SavedStateHandleHolder savedStateHandleHolder;
   public final Object lock;
   public boolean injected;

   public AdminHomePageActivityBase() {
      super();
      lock = new Object();
      injected = false;
      // Registered in the constructor so it is in place before the context is first available; the
      // cast limits subclasses to AdminHomePageActivity.
      addOnContextAvailableListener(new AdminHomePageActivityInjector2((AdminHomePageActivity)this));
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      final ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
   }

   @Override
   public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The assignment inside the condition happens only for a GeneratedComponentManager
      // application; an invalid holder then gets the default creation extras.
      if (getApplication() instanceof GeneratedComponentManager && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
         savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }
}
