/*
 * Wires the statistics fragment into Hilt's FragmentComponentManager. On attach it wraps the host
 * context once and then injects the fragment's members once through
 * SimpleAttdStatisticsFragmentInjector. getContext returns that same wrapper, and the layout
 * inflater is cloned with a wrapper, so views inflated here resolve against the fragment's
 * component. The component manager is created lazily and shared by generatedComponent and
 * injection, and the default ViewModel factory is wrapped by Hilt's so injected view models can be
 * obtained.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics;

public abstract class Hilt_SimpleAttdStatisticsFragment<VB extends androidx.viewbinding.ViewBinding, VM extends
    com.dradalia.talsaro.presentation.core.BaseViewModel> extends
    com.dradalia.talsaro.presentation.core.BaseFragmentBVM<VB, VM> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully published instance.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public android.content.ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public android.content.Context getContext() {
    // Returns null whenever the base context is gone, before attach or after detach, unless the
    // fix flag is disabled, in which case the wrapper is built or reused.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(@androidx.annotation.NonNull android.app.Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects a second attach to a different Activity, because the wrapper kept from the first
    // attach would still point at the old one.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  public void onAttach(@androidx.annotation.NonNull android.content.Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNecessary();
  }

  public final void initContextWrapper() {
    // The wrapper and the flag are computed only on the first call, and later attaches reuse them.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // Set before injecting so that any later attach skips injection.
      injected = true;
      ((com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsFragmentInjector) generatedComponent()).injectSimpleAttdStatisticsFragment(dagger.hilt.internal.UnsafeCasts.<com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsFragment>unsafeCast(this));
    }
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context around this fragment so inflated views can reach its component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
