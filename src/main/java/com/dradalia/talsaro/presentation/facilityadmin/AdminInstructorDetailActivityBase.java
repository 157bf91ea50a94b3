/*
 * Hilt plumbing for AdminInstructorDetailActivity, whose views come from
 * AdminManagementDetailBinding. The constructor registers a listener that injects the activity
 * once its context is available. generatedComponent and the ViewModel factory both go through one
 * ActivityComponentManager that is built on first use. onCreate links the SavedStateHandleHolder
 * from that manager, and onDestroy clears it.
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
import app.databinding.AdminManagementDetailBinding;

public abstract class AdminInstructorDetailActivityBase extends BaseActivity2<AdminManagementDetailBinding> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManagerInstance;
   public final Object componentLock = new Object();
   public SavedStateHandleHolder savedStateHandleHolder;
   public boolean injected = false;

   public AdminInstructorDetailActivityBase() {
      // The listener fires inside super.onCreate, so fields are injected before the rest of
      // onCreate runs; the cast means only AdminInstructorDetailActivity may extend this class.
      this.addOnContextAvailableListener(new AdminInstructorDetailActivityInjector((AdminInstructorDetailActivity)this));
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

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Only an application that exposes a Hilt component provides a holder; otherwise the holder
      // stays null and onDestroy skips clearing it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // An invalid holder is given the default creation extras so ViewModels can obtain
         // saved-state handles.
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
