/*
 * Makes a KWebFragment subclass injectable: it builds the fragment's component on demand and
 * injects EventFragment through MainNewsFragmentInjector on first attach. getContext,
 * onGetLayoutInflater and the ViewModel factory all route through the same component. initContext
 * builds the context wrapper the first time it is called. The two onAttach overloads share the
 * injected flag, so injection runs once.
 */
package com.dradalia.talsaro.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.webview.KWebFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@link EventFragment} that provides its component and injects it once attached.
 */
public abstract class HiltMainNewsFragmentBase extends KWebFragment implements GeneratedComponentManagerHolder {

  /**
   * Set only in initContext, and only while still null; getContext returns this object once
   * attached.
   */
  public ContextWrapper contextWrapper;
  public boolean contextFixDisabled;
  /**
   * Guarded by componentLock on write; volatile so the fast path in componentManager needs no lock
   * once set.
   */
  public volatile FragmentComponentManager cachedComponentManager;
  public final Object componentLock = new Object();
  /**
   * Shared by both onAttach overloads; set to true before injection so a repeat attach of this
   * instance does nothing.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, contextFixDisabled is at its default false, so null comes back here rather
    // than a wrapper around a missing context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      // Casts the component to MainNewsFragmentInjector and this to EventFragment before passing
      // it in.
      MainNewsFragmentInjector injector = (MainNewsFragmentInjector) generatedComponent();
      EventFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectMainNewsFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater's context so views created from it are
    // linked to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      // Computed from the unwrapped context at the same time the wrapper is made.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Rejects a second attach to a different activity with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
        if (!injected) {
            injected = true;
      MainNewsFragmentInjector injector = (MainNewsFragmentInjector) generatedComponent();
      EventFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectMainNewsFragment(fragment);
        }
    }
}
