/*
 * Hilt plumbing for AdminTeacherActivity, whose views come from ActivityAdminTeacherBinding. An
 * AdminTeacherInjector registered in the constructor injects the activity once, through
 * generatedComponent, when the context becomes available. A single ActivityComponentManager,
 * created on first use, backs both the component and the ViewModel factory. onCreate attaches the
 * saved-state holder and onDestroy clears it.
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
import app.databinding.ActivityAdminTeacherBinding;

public abstract class AdminTeacherActivityBase extends BaseActivity2<ActivityAdminTeacherBinding> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManagerInstance;
   public final Object componentLock = new Object();
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * False until AdminTeacherInjector sets it just before injecting; later context callbacks see
    * true and do nothing.
    */
   public boolean injected = false;

   public AdminTeacherActivityBase() {
      // Registering here, before any lifecycle call, makes injection happen inside super.onCreate;
      // the cast means only AdminTeacherActivity may extend this class.
      this.addOnContextAvailableListener(new AdminTeacherInjector((AdminTeacherActivity)this));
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
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // The default creation extras are supplied only when the holder reports itself invalid,
         // so a holder that is already valid keeps its current extras.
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
