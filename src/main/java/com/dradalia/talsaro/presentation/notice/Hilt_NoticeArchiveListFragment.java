/*
 * Hooks NoticeArchiveListFragment into Hilt's fragment component and gives it a wrapped context.
 * Both onAttach overloads build the ContextWrapper through initContextWrapper, then inject members
 * through FragmentComponentImpl, at most once per instance. The Activity overload first refuses
 * reattachment to a different activity. getContext and onGetLayoutInflater hand out
 * FragmentComponentManager wrappers, so the fragment's context and its inflated views carry that
 * wrapper. componentManager() builds the component manager lazily.
 */
package com.dradalia.talsaro.presentation.notice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.archive.ArchiveListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NoticeArchiveListFragment extends ArchiveListFragment implements GeneratedComponentManagerHolder {
   /**
    * Null until the first call to initContextWrapper, then kept for the life of the instance, so
    * it is tied to the first host activity.
    */
   public ContextWrapper contextWrapper;
   /**
    * Read from FragmentGetContextFix when the wrapper is built; it decides whether getContext may
    * return the wrapper after the fragment loses its base context.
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
      // With no base context and the fix enabled, this returns null just as a plain fragment
      // would; otherwise it returns the wrapper, creating it if needed.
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
      // Both overloads can run during one attach, and this flag keeps the second one from
      // injecting again.
      if (!this.injected) {
         this.injected = true;
         // The cast holds only while the fragment component implements
         // NoticeArchiveListFragmentInjector; the concrete FragmentComponentImpl method does the
         // injection.
         NoticeArchiveListFragmentInjector injector = (NoticeArchiveListFragmentInjector)this.generatedComponent();
         NoticeArchiveListFragment fragment = (NoticeArchiveListFragment)UnsafeCasts.unsafeCast(this);
         ((FragmentComponentImpl)injector).injectNoticeArchiveListFragment(fragment);
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned onto a component-aware wrapper, so views inflated through it get
      // that wrapper as their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         // super.getContext() is used because this class's own getContext calls
         // initContextWrapper, which would recurse while contextWrapper is still null.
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
      // The check fails only when a wrapper exists and belongs to another activity. For example,
      // the first attach (null wrapper) passes, and a reattach to the same activity passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // A fragment retained across activity recreation reaches this with a different activity and
      // fails here instead of keeping a stale wrapper.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         NoticeArchiveListFragmentInjector injector = (NoticeArchiveListFragmentInjector)this.generatedComponent();
         NoticeArchiveListFragment fragment = (NoticeArchiveListFragment)UnsafeCasts.unsafeCast(this);
         ((FragmentComponentImpl)injector).injectNoticeArchiveListFragment(fragment);
      }
   }
}
