/*
 * Base for the pin notice setting activity, built on Hilt's generated-component managers. Its
 * constructor registers a context listener that injects the activity, and componentManager lazily
 * builds one ActivityComponentManager that every later call reuses. The default view model factory
 * wraps the superclass default. onCreate takes a SavedStateHandleHolder from that manager only
 * when the application is a GeneratedComponentManager, and onDestroy clears it if one was
 * obtained.
 */
package com.dradalia.talsaro.pin.notice;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class PinNoticeSettingActivityBase extends TemplateAppCompatActivity implements GeneratedComponentManagerHolder {
   /**
    * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
    * checks it first.
    */
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Volatile so that the double-checked lock in componentManager publishes the fully built
    * manager to other threads.
    */
   public volatile ActivityComponentManager activityComponent;
   public final Object componentLock = new Object();
   /**
    * PinNoticeContextListener reads and sets this flag so that injection runs once.
    */
   public boolean injected = false;

   public PinNoticeSettingActivityBase() {
      this.addOnContextAvailableListener(new PinNoticeContextListener((PinNoticeSettingActivity)this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ActivityComponentManager componentManager() {
      if (this.activityComponent == null) {
         synchronized (this.componentLock) {
            if (this.activityComponent == null) {
               this.activityComponent = new ActivityComponentManager(this);
            }
         }
      }

      return this.activityComponent;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
