/*
 * Base for the attendance tag activity, typed with its binding and view model, that connects it to
 * the Hilt activity component. The constructor registers a listener that injects members once the
 * context exists. Component lookup and the view-model factory share one lazily built component
 * manager. onCreate takes its saved-state holder, and onDestroy clears it.
 */
package com.dradalia.talsaro.autoattd.tag;

import app.databinding.ActivityAttdManTagBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableAttdManTagActivity extends BaseActivity3<ActivityAttdManTagBinding, AttdManTagViewModel> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager cachedComponentManager;
   public final Object componentLock = new Object();
   public boolean contextInjected = false;
   public SavedStateHandleHolder savedStateHandleHolder;

   public InjectableAttdManTagActivity() {
      // The cast means every concrete instance must be an AttdManTagActivity, or construction
      // throws ClassCastException. Injection runs when the context becomes available, early in
      // activity creation.
      this.addOnContextAvailableListener(new AttdManTagActivityInjectListener((AttdManTagActivity)this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the parent factory so Hilt view models come from the activity component, while other
      // view models fall back to the parent's default factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is fetched only when the application implements GeneratedComponentManager. Otherwise it stays null
      // and onDestroy skips clearing it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder is given the default creation extras so saved-state handles can be
         // built from them. A valid holder is left untouched.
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
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         // This runs after super.onDestroy, so the holder stays usable during the parent's
         // teardown.
         holder.clear();
      }

   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final ActivityComponentManager componentManager() {
      // The unlocked first check keeps later calls lock-free, and the volatile field makes a
      // manager built on another thread visible. The recheck under the lock stops two threads from
      // both creating a manager.
      if (this.cachedComponentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.cachedComponentManager;
   }
}
