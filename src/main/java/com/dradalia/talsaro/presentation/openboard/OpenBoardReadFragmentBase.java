/*
 * Connects the open-board read fragment, a ReadViewPagerBaseFragment typed by its view binding and
 * view model, to Hilt. The first onAttach wraps the host context and injects fields through the
 * fragment component, which componentManager builds under a lock on first use. getContext and the
 * layout inflater then hand out that wrapper. View models come from a Hilt factory that falls back
 * to the inherited one. A second attach to a different activity fails.
 */
package com.dradalia.talsaro.presentation.openboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseFragment;

public abstract class OpenBoardReadFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends ReadViewPagerBaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a missing host context returns null.
    // Once the flag is set, a detached fragment returns its old wrapper instead of null.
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
    // Rejects attaching to a new activity while a wrapper from an earlier one exists, since the
    // injected fields were built for that activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    // Setting the flag before injecting keeps a second onAttach overload in the same attach from
    // injecting again.
    if (!injected) {
      injected = true;
      OpenBoardReadFragmentInjector injector = (OpenBoardReadFragmentInjector) generatedComponent();
      OpenBoardReadFragment fragment = (OpenBoardReadFragment) UnsafeCasts.unsafeCast(this);
      ((FragmentComponentImpl) injector).injectOpenBoardReadFragment(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      OpenBoardReadFragmentInjector injector = (OpenBoardReadFragmentInjector) generatedComponent();
      OpenBoardReadFragment fragment = (OpenBoardReadFragment) UnsafeCasts.unsafeCast(this);
      ((FragmentComponentImpl) injector).injectOpenBoardReadFragment(fragment);
    }
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      // Reads super.getContext() rather than the override, which would call back into this method
      // and recurse while the wrapper is null.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see a context bound to this fragment, so they can resolve
    // fragment-scoped bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
