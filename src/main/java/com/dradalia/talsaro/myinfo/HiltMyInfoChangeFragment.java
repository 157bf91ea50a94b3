/*
 * Generic Hilt base fragment for the my-info change screen that injects members through the
 * fragment component when the fragment is attached. On attach it builds a component-aware context
 * wrapper once, then on the first attach casts the generated component and injects the
 * MyInfoChangeFragment. Both getContext and the layout inflater expose that wrapper instead of the
 * raw host context. The component manager is created lazily under a lock.
 */
package com.dradalia.talsaro.myinfo;

import androidx.viewbinding.ViewBinding;
import app.inject.Casts;
import app.inject.Preconditions2;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

public abstract class HiltMyInfoChangeFragment <VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragmentBVM<VB,VM>
        implements GeneratedComponentManagerHolder {
  /**
   * ensureContextWrapper creates this on first attach and then reuses it. getContext returns it in
   * place of the host context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context at the moment the wrapper is built. When the fix is disabled,
   * getContext keeps returning the wrapper even after the host context is gone.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads so that members are injected once, even when both overloads
   * run for a single attach.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // After detachment super.getContext() is null. With the fix enabled this returns null instead
    // of the cached wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Reattaching to a different activity than the one the wrapper was built from throws, since
    // the cached wrapper and the injected members belong to the first host.
    Preconditions2.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MyInfoChangeFragmentComponent component = (MyInfoChangeFragmentComponent) generatedComponent();
      // The explicit casts require this instance to be a MyInfoChangeFragment and the component to
      // be a FragmentComponentImpl. Otherwise attach fails with ClassCastException.
      MyInfoChangeFragment fragment = (MyInfoChangeFragment) Casts.unsafeCast(this);
      ((FragmentComponentImpl) component).injectMyInfoChangeFragment(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MyInfoChangeFragmentComponent component = (MyInfoChangeFragmentComponent) generatedComponent();
      MyInfoChangeFragment fragment = (MyInfoChangeFragment) Casts.unsafeCast(this);
      ((FragmentComponentImpl) component).injectMyInfoChangeFragment(fragment);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both calls read super.getContext(), the raw host context, because this class's getContext
      // would return the wrapper that is still being built.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(
              super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater receive a context wrapped around this fragment
    // instead of the plain inflater context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked locking as the activity: a lock-free read once the manager exists, and a
    // re-check under the lock so only one manager is ever stored.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
