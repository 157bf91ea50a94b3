/*
 * Hooks NoticeListActivity into Hilt's activity component, on top of UploadTemplateActivityB bound
 * to NoticeListBinding2. The constructor registers a NoticeListContextListener, which injects the
 * activity on the first context callback and records that in injected. onCreate takes the
 * SavedStateHandleHolder from the lazily built component manager and fills its extras if it is
 * invalid. onDestroy, left overridable here, clears the holder. View models are built through
 * Hilt's activity factory.
 */
package com.dradalia.talsaro.presentation.notice;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.UploadTemplateActivityB;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.databinding.NoticeListBinding2;

public abstract class Hilt_NoticeListActivity extends UploadTemplateActivityB<NoticeListBinding2> implements GeneratedComponentManagerHolder {
   /**
    * Assigned in onCreate only for an application that is a GeneratedComponentManager, and
    * otherwise left null, which onDestroy allows for.
    */
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * volatile so that the unlocked first check in componentManager() never sees a partly built
    * manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * NoticeListContextListener reads and sets this flag to inject the activity a single time.
    */
   public boolean injected = false;

   public Hilt_NoticeListActivity() {
      // Registering during construction lets injection happen at the first context callback,
      // before the body of onCreate runs.
      this.addOnContextAvailableListener(new NoticeListContextListener((NoticeListActivity)this));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      boolean invalid;
      // Without a Hilt application there is no component to ask, so invalid stays false and
      // nothing is set.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         invalid = holder.isInvalid();
      } else {
         invalid = false;
      }

      // An invalid holder is given the default creation extras so that it can serve view models
      // that need a SavedStateHandle.
      if (invalid) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         // Clearing the holder drops the extras it was given in onCreate.
         holder.clear();
      }
   }

   // Created lazily with double-checked locking.
   @Override
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory wraps the superclass factory and is used in its place.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
