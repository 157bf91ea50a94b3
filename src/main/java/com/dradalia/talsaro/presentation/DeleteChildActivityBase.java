/*
 * Abstract base for DeleteChildActivity, bound to PasswordConfirmBinding, that wires it into Hilt.
 * The constructor registers a context listener that injects fields once. componentManager() lazily
 * builds the single ActivityComponentManager behind both that injection and generatedComponent().
 * onCreate takes the SavedStateHandleHolder from that manager and onDestroy clears it, so any
 * holder obtained in onCreate is released in onDestroy.
 */
package com.dradalia.talsaro.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.presentation.core.BaseActivity2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.databinding.PasswordConfirmBinding;

public abstract class DeleteChildActivityBase extends BaseActivity2<PasswordConfirmBinding> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that the unsynchronized first null check in componentManager() sees a fully built
    * manager published by another thread.
    */
   public volatile ActivityComponentManager componentManager;

   public final Object componentManagerLock = new Object();

   /**
    * The context listener sets this before injecting, so injection runs at most once per instance.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public final ActivityComponentManager componentManager() {
      if (componentManager == null) {
         synchronized (componentManagerLock) {
           // This second check inside the lock stops two threads that both saw null from each
           // building a manager.
           if (componentManager == null) {
             componentManager = new ActivityComponentManager(this);
           }
         }
      }
      return componentManager;
   }

   public SavedStateHandleHolder savedStateHandleHolder;

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     return DefaultViewModelFactories.getActivityFactory(
         this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     // Only a Hilt-enabled application supplies the holder; otherwise the field stays null, which
     // is why onDestroy checks it.
     if (getApplication() instanceof GeneratedComponentManager) {
       savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
       // An invalid holder is given this activity's default ViewModel creation extras.
       if (savedStateHandleHolder.isInvalid()) {
         savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
       }
     }
   }

   @Override
   public final void onDestroy() {
     super.onDestroy();
     if (savedStateHandleHolder != null) {
       savedStateHandleHolder.clear();
     }
   }

   public DeleteChildActivityBase() {
     // The cast means only a DeleteChildActivity or its subclass can construct this base; any
     // other subclass fails with ClassCastException.
     addOnContextAvailableListener(new DeleteChildActivityContextListener((DeleteChildActivity) this));
   }
}
