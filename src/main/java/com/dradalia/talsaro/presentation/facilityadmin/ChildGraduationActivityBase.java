/*
 * Hilt plumbing for ChildGraduationActivity, whose views come from ChildGraduationBinding. The
 * constructor registers a ChildGraduationInjector, which injects the activity once when its
 * context is available. A single ActivityComponentManager, built on first use, backs
 * generatedComponent and the ViewModel factory. onCreate attaches the saved-state holder from that
 * manager, and onDestroy clears it.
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
import app.databinding.ChildGraduationBinding;

public abstract class ChildGraduationActivityBase extends BaseActivity2<ChildGraduationBinding> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManagerInstance;
   public final Object componentLock = new Object();
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Starts false; ChildGraduationInjector sets it to true before injecting so the injection
    * happens only once.
    */
   public boolean injected = false;

   public ChildGraduationActivityBase() {
      // Runs in the constructor so the listener is in place before super.onCreate dispatches
      // context availability; the cast means only ChildGraduationActivity may extend this class.
      this.addOnContextAvailableListener(new ChildGraduationInjector((ChildGraduationActivity)this));
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   // created lazily with double-checked locking
   public final ActivityComponentManager componentManager() {
      // The volatile read and the second check under the lock make concurrent first callers share
      // one manager.
      if (this.componentManagerInstance == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManagerInstance;
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // In a non-Hilt application the holder stays null, and onDestroy's null check skips clearing
      // it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
