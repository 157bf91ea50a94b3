/*
 * Prepares the admin feature screen, bound to AdminFeatureBinding, for dependency injection. The
 * constructor registers AdminFeatureActivityInjector2, which reads and sets the injected flag and
 * asks generatedComponent for the component. That component comes from the
 * ActivityComponentManager built lazily by componentManager. onCreate fills the
 * SavedStateHandleHolder from the same manager, and onDestroy clears it.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.presentation.core.BaseActivity2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.databinding.AdminFeatureBinding;

public abstract class AdminFeatureActivityBase extends BaseActivity2<AdminFeatureBinding> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public SavedStateHandleHolder savedStateHandleHolder;
   public final Object lock;
   /**
    * Starts false; AdminFeatureActivityInjector2 sets it before injecting, so injection happens
    * once.
    */
   public boolean injected;

   public AdminFeatureActivityBase() {
      super();
      lock = new Object();
      injected = false;
      // Because of the cast, only an AdminFeatureActivity subclass can be constructed without a
      // ClassCastException.
      addOnContextAvailableListener(new AdminFeatureActivityInjector2((AdminFeatureActivity)this));
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      final ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      // The superclass factory is handed to Hilt's activity factory, which wraps it.
      return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
   }

   @Override
   public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getApplication() instanceof GeneratedComponentManager && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
         savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      if (this.savedStateHandleHolder != null) {
         // Null when onCreate found no GeneratedComponentManager application, so there is nothing
         // to clear.
         this.savedStateHandleHolder.clear();
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The first test avoids locking after creation; the second, under the lock, stops racing
      // threads from building two managers.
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
