/*
 * Hilt plumbing for AdminNurseryPushActivity, whose views come from SettingsBindingBase. The
 * constructor registers an AdminNurseryPushInjector, which uses the injected flag and
 * generatedComponent to inject the activity once. The component and the ViewModel factory both
 * come from a single ActivityComponentManager created on first use. onCreate attaches the
 * saved-state holder, and onDestroy releases it.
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
import app.databinding.SettingsBindingBase;

public abstract class AdminNurseryPushActivityBase extends BaseActivity2<SettingsBindingBase> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManagerInstance;
   public final Object componentLock = new Object();
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Starts false; AdminNurseryPushInjector sets it to true before injecting, so a repeated
    * context callback skips injection.
    */
   public boolean injected = false;

   public AdminNurseryPushActivityBase() {
      this.addOnContextAvailableListener(new AdminNurseryPushInjector((AdminNurseryPushActivity)this));
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   // created lazily with double-checked locking
   public final ActivityComponentManager componentManager() {
      if (this.componentManagerInstance == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManagerInstance;
   }

   /**
    * Lets Hilt supply the ViewModel factory for this activity, with the superclass factory passed
    * in as the fallback.
    */
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // In a non-Hilt application this block is skipped, so savedStateHandleHolder stays null;
      // that is why onDestroy null-checks it.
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
