/*
 * Serves as the Hilt base activity for SchemeActivity. Its constructor hooks in a listener that
 * injects members once a context is available. The lazily created ActivityComponentManager backs
 * generatedComponent and onCreate. The SavedStateHandleHolder obtained in onCreate is cleared
 * again in onDestroy, and the default ViewModel factory is routed through Hilt.
 */
package com.dradalia.talsaro.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseSchemeActivity extends TemplateAppCompatActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile is required for the double-checked lock, so a thread that sees a non-null value also
    * sees a fully built manager.
    */
   public volatile ActivityComponentManager cachedComponentManager;
   public final Object componentManagerLock = new Object();
   /**
    * SchemeInjectListener flips this flag so that a second context callback does not inject again.
    */
   public boolean injected = false;
   public SavedStateHandleHolder savedStateHandleHolder;

   public BaseSchemeActivity() {
      // The cast requires this instance to be a SchemeActivity; constructing any other subclass
      // throws ClassCastException.
      this.addOnContextAvailableListener(new SchemeInjectListener((SchemeActivity)this));
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // This is double-checked locking: the lock is taken only while no manager exists, and the
      // repeated check inside keeps the manager to one per instance.
      if (this.cachedComponentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.cachedComponentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is passed to Hilt as a delegate, so ViewModels that Hilt does not
      // know are still created.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is fetched only when the application is a generated component manager;
      // otherwise the field remains null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder is given the activity's default creation extras before any ViewModel
         // is created from it.
         if (holder.isInvalid()) {
            holder = this.savedStateHandleHolder;
            CreationExtras extras = this.getDefaultViewModelCreationExtras();
            holder.setExtras(extras);
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // Clearing is skipped when onCreate never stored a holder.
      if (holder != null) {
         holder.clear();
      }

   }
}
