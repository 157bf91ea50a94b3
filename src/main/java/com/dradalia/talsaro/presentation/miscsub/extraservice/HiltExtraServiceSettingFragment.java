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
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

/**
 * Base class that sets up injection for ExtraServiceSettingFragment, with a view model type; the
 * subclass must be that fragment.
 */
public abstract class HiltExtraServiceSettingFragment<VB extends N2.a_2, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements Id.c_2 {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile Gd.n_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltExtraServiceSettingFragment() {
  }

  @Override
  public final Gd.n_2 componentManager() {
    // Double-checked locking on a volatile field, so the manager is created only once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new Gd.n_2(this);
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
    return Fd.d_2.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // Runs once; later calls keep the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = Gd.n_2.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = Cd.b_2.isFragmentGetContextFixDisabled(super.getContext());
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
      ExtraServiceSettingFragmentComponent component = (ExtraServiceSettingFragmentComponent) generatedComponent();
      ExtraServiceSettingFragment fragment = (ExtraServiceSettingFragment) Id.e_2.unsafeCast(this);
      ((FragmentComponentImpl) component).injectExtraServiceSettingFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(Gd.n_2.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is reattached to a different activity.
    Id.d_2.checkState(contextWrapper == null || Gd.n_2.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ExtraServiceSettingFragmentComponent component = (ExtraServiceSettingFragmentComponent) generatedComponent();
      ExtraServiceSettingFragment fragment = (ExtraServiceSettingFragment) Id.e_2.unsafeCast(this);
      ((FragmentComponentImpl) component).injectExtraServiceSettingFragment(fragment);
    }
  }
}
