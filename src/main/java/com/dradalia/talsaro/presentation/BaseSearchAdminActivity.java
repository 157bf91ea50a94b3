/*
 * Serves as the Hilt base for SearchAdminActivity, generic over its view binding type. The
 * constructor registers a listener that injects members once the context is ready. A per-instance
 * ActivityComponentManager is created lazily and reached through generatedComponent and onCreate.
 * The SavedStateHandleHolder lives from onCreate until onDestroy, when it is cleared. ViewModel
 * creation goes through Hilt's wrapping factory.
 */
package com.dradalia.talsaro.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dradalia.talsaro.presentation.core.BaseActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.viewbinding.ViewBinding;

public abstract class BaseSearchAdminActivity<VB extends ViewBinding> extends BaseActivity2<VB> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that the lock-free first read in componentManager never observes a partly
    * constructed manager.
    */
   public volatile ActivityComponentManager cachedComponentManager;
   public final Object componentManagerLock = new Object();
   /**
    * SearchAdminInjectListener sets this flag to make injection happen only once.
    */
   public boolean injected = false;
   public SavedStateHandleHolder savedStateHandleHolder;

   public BaseSearchAdminActivity() {
      // This cast ties the base to SearchAdminActivity; any other subclass throws
      // ClassCastException when it is constructed.
      this.addOnContextAvailableListener(new SearchAdminInjectListener((SearchAdminActivity)this));
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The first check avoids locking on later calls. The second check, inside the lock, covers
      // threads that were waiting while another thread created the manager.
      if (this.cachedComponentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.cachedComponentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory wraps the inherited default, so both Hilt and ordinary ViewModels can be
      // created.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without a generated component application, this block is skipped and
      // savedStateHandleHolder stays null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // When the holder reports it is invalid, it receives the activity's current default
         // creation extras.
         if (holder.isInvalid()) {
            holder = this.savedStateHandleHolder;
            CreationExtras extras = this.getDefaultViewModelCreationExtras();
            holder.setExtras(extras);
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // The holder may be null when onCreate skipped setup, so the check guards the clear call.
      if (holder != null) {
         holder.clear();
      }

   }
}
