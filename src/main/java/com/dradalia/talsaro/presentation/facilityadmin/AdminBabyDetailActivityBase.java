/*
 * Prepares the admin child detail screen, bound to AdminManagementDetailBinding, for dependency
 * injection. The constructor registers a context listener, componentManager lazily builds the
 * ActivityComponentManager that generatedComponent reads, and onCreate and onDestroy set up and
 * clear the SavedStateHandleHolder taken from that manager.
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

public abstract class AdminBabyDetailActivityBase extends BaseActivity2<AdminManagementDetailBinding> implements GeneratedComponentManagerHolder {
   /**
    * Built at most once by componentManager; volatile so other threads see the finished object.
    */
   public volatile ActivityComponentManager componentManager;
   public SavedStateHandleHolder savedStateHandleHolder;
   public final Object lock;
   public boolean injected;

   public AdminBabyDetailActivityBase() {
      super();
      lock = new Object();
      injected = false;
      // The cast requires the concrete subclass to be AdminBabyDetailActivity; any other subclass
      // fails with ClassCastException during construction.
      addOnContextAvailableListener(new AdminBabyDetailContextListener((AdminBabyDetailActivity)this));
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
      // Only an application that is a GeneratedComponentManager yields a holder; otherwise the
      // field stays null. An invalid holder receives this activity's default creation extras.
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
         // Rechecked under the lock so that two threads racing past the first test create only one
         // manager.
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }
}
