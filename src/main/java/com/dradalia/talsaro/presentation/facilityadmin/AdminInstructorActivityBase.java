/*
 * Prepares the admin instructor screen, bound to ActivityBindingBase2, for dependency injection.
 * The constructor hooks in AdminInstructorActivityInjector, which uses the injected flag and the
 * component from generatedComponent. That component is drawn from the ActivityComponentManager
 * that componentManager creates lazily under the lock. The same manager provides the
 * SavedStateHandleHolder prepared in onCreate and cleared in onDestroy.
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
import app.databinding.ActivityBindingBase2;

public abstract class AdminInstructorActivityBase extends BaseActivity2<ActivityBindingBase2> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public SavedStateHandleHolder savedStateHandleHolder;
   public final Object lock;
   public boolean injected;

   public AdminInstructorActivityBase() {
      super();
      lock = new Object();
      injected = false;
      // The listener runs when a context is available; the cast requires an
      // AdminInstructorActivity subclass.
      addOnContextAvailableListener(new AdminInstructorActivityInjector((AdminInstructorActivity)this));
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      final ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
   }

   @Override
   public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Skipped unless the application is a GeneratedComponentManager, which leaves the holder
      // null; an invalid holder is filled with the default creation extras.
      if (getApplication() instanceof GeneratedComponentManager && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
         savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         // The second null test, under the lock, keeps two threads from both creating a manager.
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }
}
