/*
 * Base activity that wires Hilt injection into the temperature input screen. The constructor
 * registers an ActivityInjector, which reads the component through componentManager(). That
 * manager is built lazily once and cached. onCreate sets up the saved-state holder and onDestroy
 * clears it. The default ViewModel factory is wrapped so Hilt can supply view models.
 */
package com.dradalia.talsaro.body.temperature.input;

import com.dradalia.talsaro.presentation.core.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

public abstract class BodyTemperatureInputBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity3<VB, VM> implements GeneratedComponentManagerHolder {
   /**
    * Declared volatile so that the unlocked first check in componentManager() sees a manager
    * created on another thread.
    */
   public volatile ActivityComponentManager componentManagerCache;
   public final Object componentLock;
   /**
    * Shared with ActivityInjector, which reads it and sets it to stop a second injection.
    */
   public boolean injected;
   public SavedStateHandleHolder savedStateHandleHolder;

   public BodyTemperatureInputBaseActivity() {
      this.componentLock = new Object();
      // Registered in the constructor, before any context exists, so the listener is already in
      // place when the context becomes available.
      this.addOnContextAvailableListener(new ActivityInjector((BodyTemperatureInputActivity)this));
   }

   @Override
   public final Object generatedComponent() {
      return (this.componentManager()).generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Only an application that holds a generated component yields a holder. Otherwise
      // savedStateHandleHolder stays null and onDestroy skips clearing it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder is filled with this activity's default creation extras before any
         // view model uses it.
         if (holder.isInvalid()) {
            holder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The null check covers activities whose onCreate never assigned the holder.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking. The outer check avoids locking once the manager exists, and the
      // inner check stops two threads from each creating one.
      if (this.componentManagerCache == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = new ActivityComponentManager(this);
            }
         }
      }

      ActivityComponentManager manager = this.componentManagerCache;
      return manager;
   }
}
