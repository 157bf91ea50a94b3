/*
 * Connects the archive-list fragment to Hilt. On first attach it wraps the host context and
 * injects the fragment's fields once through the fragment component. After that it hands the
 * wrapper out from getContext and to the layout inflater. componentManager builds that component
 * under a lock on first use, and getDefaultViewModelProviderFactory routes view model creation
 * through Hilt, with the inherited factory as fallback. Reattaching to a different activity is
 * rejected.
 */
package com.dradalia.talsaro.presentation.openboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.archive.ArchiveListFragment;

public abstract class OpenBoardArchiveListFragmentBase extends ArchiveListFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // With no host context this returns null, unless the legacy flag read at first attach is set;
    // in that case the earlier wrapper is returned even after detach.
    if ((super.getContext() == null) && !fragmentContextFixDisabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Once a wrapper exists, attaching to another activity fails, because the wrapper and the
    // injected fields belong to the first activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    // The flag keeps injection to one run per instance, even when both onAttach overloads fire for
    // a single attach.
    if (!injected) {
      injected = true;
      OpenBoardArchiveListFragmentInjector injector = (OpenBoardArchiveListFragmentInjector) generatedComponent();
      OpenBoardArchiveListFragment fragment = (OpenBoardArchiveListFragment) UnsafeCasts.unsafeCast(this);
      ((FragmentComponentImpl) injector).injectOpenBoardArchiveListFragment(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      OpenBoardArchiveListFragmentInjector injector = (OpenBoardArchiveListFragmentInjector) generatedComponent();
      OpenBoardArchiveListFragment fragment = (OpenBoardArchiveListFragment) UnsafeCasts.unsafeCast(this);
      ((FragmentComponentImpl) injector).injectOpenBoardArchiveListFragment(fragment);
    }
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's getContext calls initializeContext, which
      // would recurse while the wrapper is still null.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper bound to this fragment lets views inflated here reach
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
