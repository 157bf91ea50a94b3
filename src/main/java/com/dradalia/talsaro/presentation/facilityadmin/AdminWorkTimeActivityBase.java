/*
 * Hilt plumbing for AdminWorkTimeActivity, whose views come from ActivityAdminWorkTimeBinding. The
 * constructor registers an AdminWorkTimeInjector, which injects the activity once through
 * generatedComponent. The component and the ViewModel factory share one ActivityComponentManager
 * created on first use. onCreate ties the saved-state holder to that manager, and onDestroy clears
 * it.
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
import app.databinding.ActivityAdminWorkTimeBinding;

public abstract class AdminWorkTimeActivityBase extends BaseActivity2<ActivityAdminWorkTimeBinding> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManagerInstance;
   public final Object componentLock = new Object();
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Starts false; AdminWorkTimeInjector sets it to true before injecting, which stops a second
    * injection.
    */
   public boolean injected = false;

   public AdminWorkTimeActivityBase() {
      this.addOnContextAvailableListener(new AdminWorkTimeInjector((AdminWorkTimeActivity)this));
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
      // The superclass factory is passed in so that Hilt's factory has a fallback for this
      // activity.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Only a Hilt application yields a holder; the extras are filled in just when the holder
      // reports itself invalid.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   /**
    * Clearing after super.onDestroy releases the saved state held for this activity; the null
    * check covers applications that never set the holder.
    */
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
