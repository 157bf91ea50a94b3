/*
 * Base for the calling poll list activity, extending BaseActivity2 and built on Hilt's
 * generated-component managers. Construction registers a context listener that injects the
 * activity once. componentManager creates a single ActivityComponentManager on first use under
 * componentLock, and Hilt's activity factory wraps the default view model factory. onCreate takes
 * the SavedStateHandleHolder only when the application is a GeneratedComponentManager, and
 * onDestroy clears it when present.
 */
package com.dradalia.talsaro.poll;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class CallingPollListActivityBase extends BaseActivity2 implements GeneratedComponentManagerHolder {
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Checked once without the lock and again inside it; volatile makes the fast unlocked read see
    * a fully built manager.
    */
   public volatile ActivityComponentManager activityComponent;
   public final Object componentLock = new Object();
   /**
    * CallingPollListContextListener sets this before injection runs.
    */
   public boolean injected = false;

   public CallingPollListActivityBase() {
      this.addOnContextAvailableListener(new CallingPollListContextListener((CallingPollListActivity)this));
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
      // Without a generated application component the holder stays null, and onDestroy allows for
      // that.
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
