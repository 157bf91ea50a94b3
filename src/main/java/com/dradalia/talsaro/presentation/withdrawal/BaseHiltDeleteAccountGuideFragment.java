/*
 * Sets up Hilt member injection for DeleteAccountGuideFragment. On attach it builds a context
 * wrapper once, then casts the lazily created generated component to
 * DeleteAccountGuideFragmentInjector and injects this object as that fragment. The same wrapper is
 * what getContext returns, and the layout inflater is cloned around a wrapper of its own. Both
 * onAttach overloads can run for a single attach, so the injected flag and the null check on
 * contextWrapper let each step run only once.
 */
package com.dradalia.talsaro.presentation.withdrawal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that sets up injection for DeleteAccountGuideFragment, with a view model type; the
 * subclass must be that fragment.
 */
public abstract class BaseHiltDeleteAccountGuideFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach; once set it is kept, so getContext keeps returning it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the base context at the first attach. When true, getContext still returns the
   * wrapper after super.getContext() has become null.
   */
  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the creation of componentManager.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Nothing is registered here; injection waits for onAttach, when a host context exists.
   */
  public BaseHiltDeleteAccountGuideFragment() {
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field, so the manager is created only once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless the fix-disabled flag was set by an earlier attach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory in Hilt's fragment factory, and view model lookups through this
    // fragment use the result.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // Runs once; later calls keep the first wrapper.
    if (contextWrapper == null) {
      // This uses super.getContext() because this class's own getContext returns contextWrapper,
      // which is still null at this point.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The flag makes injection happen at most once across both onAttach overloads.
    if (!injected) {
      injected = true;
      // The cast holds only if the generated component implements
      // DeleteAccountGuideFragmentInjector; otherwise it throws ClassCastException.
      DeleteAccountGuideFragmentInjector component = (DeleteAccountGuideFragmentInjector) generatedComponent();
      component.injectDeleteAccountGuideFragment((DeleteAccountGuideFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context tied to this fragment's component instead of
    // the inflater's plain context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is reattached to a different activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      DeleteAccountGuideFragmentInjector component = (DeleteAccountGuideFragmentInjector) generatedComponent();
      component.injectDeleteAccountGuideFragment((DeleteAccountGuideFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
