package com.dradalia.talsaro.autoattd.tag;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

/**
 * Base activity that builds its component manager lazily and injects itself once, from a listener
 * added in the constructor.
 */
public abstract class InjectableAttdManTagActivity extends BaseActivity3 implements Id.c_2 {
   public volatile Gd.b_2 cachedComponentManager;
   public final Object componentLock = new Object();
   public boolean contextInjected = false;
   public Gd.q_2 savedStateHandleHolder;

   public InjectableAttdManTagActivity() {
      // The listener is registered at construction so injection precedes onCreate. The cast
      // assumes every subclass is an AttdManTagActivity.
      this.addOnContextAvailableListener(new AttdManTagActivityInjectListener((AttdManTagActivity)this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return Fd.d_2.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is fetched only when the application implements Id.b_2. Otherwise it stays null
      // and onDestroy skips clearing it.
      if (this.getApplication() instanceof Id.b_2) {
         Gd.q_2 holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // Extras are set only on an invalid holder. A valid one is left untouched.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         } else {
            return;
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The holder can be null when onCreate skipped it, hence the check.
      Gd.q_2 holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final Gd.b_2 componentManager() {
      // The volatile read plus a second check under the lock make sure only one manager is ever
      // created.
      if (this.cachedComponentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = new Gd.b_2(this);
            }
         }
      }
      return this.cachedComponentManager;
   }
}
