/*
 * Prepares the admin homepage settings screen, bound to HomepageSettingBinding, for dependency
 * injection. The constructor registers AdminHomepageSettingActivityInjector2, which checks and
 * sets injected and pulls the component from generatedComponent. That component comes from the
 * ActivityComponentManager that componentManager creates on first use. The same manager supplies
 * the SavedStateHandleHolder handled in onCreate and released in onDestroy.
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
import app.databinding.HomepageSettingBinding;

public abstract class AdminHomepageSettingActivityBase extends BaseActivity2<HomepageSettingBinding> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public SavedStateHandleHolder savedStateHandleHolder;
   public final Object lock;
   public boolean injected;

   public AdminHomepageSettingActivityBase() {
      super();
      // Guards creation of componentManager.
      lock = new Object();
      injected = false;
      // Casting this requires the concrete class to be AdminHomepageSettingActivity.
      addOnContextAvailableListener(new AdminHomepageSettingActivityInjector2((AdminHomepageSettingActivity)this));
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      final ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      // Hilt's activity factory wraps the superclass factory.
      return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
   }

   @Override
   public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getApplication() instanceof GeneratedComponentManager && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
         savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The holder is null if onCreate skipped it, hence the check.
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The unlocked check keeps later calls cheap; the locked recheck prevents two managers from
      // being built.
      if (this.componentManager == null) {
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }
}
