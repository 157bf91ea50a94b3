/*
 * Hilt plumbing for AdminTeacherDetailActivity, whose views come from
 * AdminManagementDetailBinding. The constructor registers an AdminTeacherDetailInjector that
 * injects the activity once its context is available. That injector and the ViewModel factory both
 * rely on one ActivityComponentManager built on first use. onCreate fetches the saved-state holder
 * from it, and onDestroy clears it.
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

public abstract class AdminTeacherDetailActivityBase extends BaseActivity2<AdminManagementDetailBinding> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManagerInstance;
   public final Object componentLock = new Object();
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Starts false; AdminTeacherDetailInjector sets it to true before injecting so injection runs
    * at most once per instance.
    */
   public boolean injected = false;

   public AdminTeacherDetailActivityBase() {
      this.addOnContextAvailableListener(new AdminTeacherDetailInjector((AdminTeacherDetailActivity)this));
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   // created lazily with double-checked locking
   public final ActivityComponentManager componentManager() {
      if (this.componentManagerInstance == null) {
         // Locking on componentLock rather than on the activity keeps other synchronized code on
         // the activity from contending with component creation.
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
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public final void onDestroy() {
      super.onDestroy();
      // The holder is read into a local and null-checked because it is set only when the
      // application is a Hilt component manager.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
