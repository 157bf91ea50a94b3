/*
 * Hooks NoticeArchiveListActivity into Hilt's activity component. The constructor registers a
 * NoticeArchiveListContextListener, so it is in place before any context exists. onCreate takes
 * the SavedStateHandleHolder from the component manager, which is built lazily under a lock. If
 * that holder is invalid, onCreate gives it the default view-model creation extras, and onDestroy
 * clears it. View models are built through Hilt's activity factory, which wraps the superclass
 * factory.
 */
package com.dradalia.talsaro.presentation.notice;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.archive.ArchiveListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_NoticeArchiveListActivity extends ArchiveListActivity implements GeneratedComponentManagerHolder {
   /**
    * Set in onCreate only when the application is a GeneratedComponentManager, and null otherwise,
    * which is why onDestroy checks it for null.
    */
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * volatile so that the unlocked first read in componentManager() sees either null or a fully
    * constructed manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Shared with the context listener: once it is true, later context callbacks skip injection.
    */
   public boolean injected = false;

   public Hilt_NoticeArchiveListActivity() {
      // The listener is registered during construction, so it runs when the activity's context
      // first becomes available, which comes before the body of onCreate below.
      this.addOnContextAvailableListener(new NoticeArchiveListContextListener((NoticeArchiveListActivity)this));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      boolean invalid;
      // Only an application that holds a Hilt component can supply a holder; otherwise no holder
      // is kept and no extras are set.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         invalid = holder.isInvalid();
      } else {
         invalid = false;
      }

      // An invalid holder still lacks creation extras, so the activity's defaults are handed to it
      // here.
      if (invalid) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         // Clearing the holder after super.onDestroy releases the extras it was given in onCreate.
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
      // Hilt's factory is returned in place of the superclass factory, which it receives as its
      // fallback.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
