/*
 * Hooks NoticeReadFragment into Hilt's fragment component, on top of ReadViewPagerBaseFragment
 * with its view-binding and view-model type parameters. Either onAttach overload first builds a
 * FragmentComponentManager context wrapper through initContextWrapper. It then injects members
 * once through FragmentComponentImpl, guarded by injected. The Activity overload also rejects
 * attachment to a different activity than the one the wrapper came from. getContext and
 * onGetLayoutInflater hand that wrapper out in place of the raw host context.
 */
package com.dradalia.talsaro.presentation.notice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NoticeReadFragment<VB extends ViewBinding, VM extends BaseViewModel> extends ReadViewPagerBaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
   /**
    * Built once in initContextWrapper and never replaced, so it stays bound to the first host
    * activity.
    */
   public ContextWrapper contextWrapper;
   /**
    * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
    * returning the wrapper after the base context is gone.
    */
   public boolean contextWrapperFixDisabled;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // If the fragment has no base context and the fix is enabled, this returns null as an
      // unwrapped fragment would.
      if (super.getContext() == null && !this.contextWrapperFixDisabled) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      // The guard matters because a single attach can pass through both onAttach overloads.
      if (!this.injected) {
         this.injected = true;
         // This holds only while the fragment component implements NoticeReadFragmentInjector;
         // injection goes through the concrete FragmentComponentImpl method.
         NoticeReadFragmentInjector injector = (NoticeReadFragmentInjector)this.generatedComponent();
         NoticeReadFragment fragment = (NoticeReadFragment)UnsafeCasts.unsafeCast(this);
         ((FragmentComponentImpl)injector).injectNoticeReadFragment(fragment);
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone's context is a component-aware wrapper, so views inflated through it get that
      // wrapper as their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         // super.getContext() is needed here: this class's getContext calls back into this method
         // and would loop while contextWrapper is null.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   // Created lazily with double-checked locking.
   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // sameActivity is false only if a wrapper already exists and its activity differs from the
      // new one; a first attach, or a reattach to the same activity, passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Fails for a fragment retained across activity recreation, which would otherwise keep a
      // wrapper over the old activity.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         NoticeReadFragmentInjector injector = (NoticeReadFragmentInjector)this.generatedComponent();
         NoticeReadFragment fragment = (NoticeReadFragment)UnsafeCasts.unsafeCast(this);
         ((FragmentComponentImpl)injector).injectNoticeReadFragment(fragment);
      }
   }
}
