/*
 * A base for the service detail fragment that wires it into a dependency component on attach. A
 * lazily created component manager supplies the component, and on the first attach the fragment
 * casts it to the detail-fragment injector and injects itself once. The host context is wrapped so
 * that getContext and inflated views see the component. The default view model factory is also
 * wrapped so that injected view models can be supplied.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.presentation.core.BaseFragmentB;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltExtraServiceSettingDetailFragment<VB extends ViewBinding> extends BaseFragmentB<VB> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltExtraServiceSettingDetailFragment() {
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked test avoids synchronising once the manager exists, and
    // the locked test stops two threads from each creating one.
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
    // With no host context and the fix enabled, null is returned. Otherwise the wrapper is built
    // if needed and returned, so when the fix is disabled a cached wrapper can outlive the host
    // context.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Built once per instance; the fix flag is read at that same moment and never refreshed.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      // The flag is set before injecting so that if the other onAttach overload reaches here, it
      // does not inject again.
      injected = true;
      ExtraServiceSettingDetailFragmentInjector injector = (ExtraServiceSettingDetailFragmentInjector) generatedComponent();
      ExtraServiceSettingDetailFragment fragment = (ExtraServiceSettingDetailFragment) UnsafeCasts.unsafeCast(this);
      ((FragmentComponentImpl) injector).injectExtraServiceSettingDetailFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapped context lets views inflated through this inflater resolve the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if an earlier attach built a wrapper for a different activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ExtraServiceSettingDetailFragmentInjector injector = (ExtraServiceSettingDetailFragmentInjector) generatedComponent();
      ExtraServiceSettingDetailFragment fragment = (ExtraServiceSettingDetailFragment) UnsafeCasts.unsafeCast(this);
      ((FragmentComponentImpl) injector).injectExtraServiceSettingDetailFragment(fragment);
    }
  }
}
