/*
 * Adds Hilt injection to a fragment. The first onAttach wraps the host context in a
 * FragmentComponentManager context wrapper and injects the concrete GrammarCheckFragment through
 * FragmentComponentImpl; the injected flag keeps this to one attach. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views see the fragment
 * component. componentManager lazily builds the manager shared with generatedComponent. Both
 * onAttach overloads run the same steps, and the Activity overload also checks that an existing
 * wrapper belongs to the same activity.
 */
package com.dradalia.talsaro.presentation.grammar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.Casts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class GrammarCheckFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix in ensureContextWrapper, at the same moment the wrapper is
   * built.
   */
  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the base fragment has no context and this flag is false, null is returned instead of
    // the cached wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // The wrapper and the flag are built together on the first call and reused afterwards; later
    // calls change neither.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      GrammarCheckFragmentComponent component = (GrammarCheckFragmentComponent) generatedComponent();
      GrammarCheckFragment fragment = (GrammarCheckFragment) Casts.unsafeCast(this);
      ((FragmentComponentImpl) component).injectGrammarCheckFragment(fragment);
    }

  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a wrapper of itself, so views inflated by this fragment get the
    // component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily created with double-checked locking
  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized((componentManagerLock)) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }

      }
    }

    return cachedComponentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must belong to this same activity; attaching to a
    // different one throws IllegalStateException through Preconditions.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      GrammarCheckFragmentComponent component = (GrammarCheckFragmentComponent) generatedComponent();
      GrammarCheckFragment fragment = (GrammarCheckFragment) Casts.unsafeCast(this);
      ((FragmentComponentImpl) component).injectGrammarCheckFragment(fragment);
    }

  }
}
