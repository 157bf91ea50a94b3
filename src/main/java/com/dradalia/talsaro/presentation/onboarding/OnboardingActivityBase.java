/*
 * Connects OnboardingActivity to Hilt. generatedComponent and componentManager share one
 * ActivityComponentManager, and the constructor's context listener injects through it. onCreate
 * gives the component's saved-state holder this activity's default view-model creation extras, and
 * onDestroy clears that holder. The view-model factory wraps the superclass factory in Hilt's
 * activity factory.
 */
package com.dradalia.talsaro.presentation.onboarding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.presentation.core.BaseActivity2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.databinding.OnboardingBinding2;
import onboarding.OnboardingActivityInjector;

/**
 * Hilt base for OnboardingActivity, as the other screens' bases: the component is built lazily and
 * OnboardingActivityInjector fills the activity's @Inject fields once its context is available.
 */
public abstract class OnboardingActivityBase extends BaseActivity2<OnboardingBinding2> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that another thread reading this field in componentManager sees a fully built
    * manager.
    */
   public volatile ActivityComponentManager componentManager;
   public SavedStateHandleHolder savedStateHandleHolder;
   public final Object lock = new Object();
   /**
    * Stops a second context-available callback from injecting the fields again.
    */
   public boolean injected = false;

   public OnboardingActivityBase() {
      super();
      addOnContextAvailableListener(context -> {
         if (!injected) {
            injected = true;
            ((OnboardingActivityInjector) generatedComponent()).injectOnboardingActivity((OnboardingActivity) this);
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is assigned only when the application is a GeneratedComponentManager, so
      // otherwise it stays null. The extras are set only while the holder reports itself invalid.
      if (getApplication() instanceof GeneratedComponentManager && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
         savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Null when onCreate skipped the assignment because the application was not a
      // GeneratedComponentManager.
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked: the unlocked read skips the lock once the manager exists, and the second
      // check inside the lock keeps two threads from each creating one.
      if (this.componentManager == null) {
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }
}
