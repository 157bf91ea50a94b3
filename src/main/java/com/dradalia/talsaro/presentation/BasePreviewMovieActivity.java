/*
 * Acts as the Hilt base activity for PreviewMovieActivity. The constructor registers a listener
 * that injects members once a context exists. componentManager lazily builds one
 * ActivityComponentManager per instance and is shared by generatedComponent and onCreate. The
 * default ViewModel factory is wrapped by Hilt, and the SavedStateHandleHolder is set up in
 * onCreate and cleared in onDestroy.
 */
package com.dradalia.talsaro.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BasePreviewMovieActivity extends TemplateAppCompatActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile, so the double-checked lock in componentManager hands other threads a fully
    * constructed manager.
    */
   public volatile ActivityComponentManager cachedComponentManager;
   public final Object componentManagerLock = new Object();
   /**
    * The injection listener sets this flag so that members are injected at most once per instance.
    */
   public boolean injected = false;
   public SavedStateHandleHolder savedStateHandleHolder;

   public BasePreviewMovieActivity() {
      // Because of this cast, only a PreviewMovieActivity can be built from this base; any other
      // subclass throws ClassCastException here.
      this.addOnContextAvailableListener(new PreviewMovieInjectListener((PreviewMovieActivity)this));
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The outer check skips the lock once the manager exists. The inner check stops two racing
      // threads from each creating a manager.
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
      // Hilt's factory wraps the superclass default, so Hilt ViewModels receive their dependencies
      // and other ViewModels fall back to the normal factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Setup runs only when the application hosts a generated component. Otherwise the holder
      // stays null, and onDestroy skips it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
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
      // The holder is null when onCreate skipped setup, and this check prevents a
      // NullPointerException.
      if (holder != null) {
         holder.clear();
      }

   }
}
