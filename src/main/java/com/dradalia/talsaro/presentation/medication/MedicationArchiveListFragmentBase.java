/*
 * Connects a medication archive list fragment to Hilt. The fragment's context and layout inflater
 * are replaced by wrappers created through FragmentComponentManager. The first onAttach call, in
 * either overload, injects the fragment through the lazily built component. The context wrapper is
 * created once and reused, and a state check rejects a later attach to a different activity.
 */
package com.dradalia.talsaro.presentation.medication;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MedicationArchiveListFragmentBase extends com.dradalia.talsaro.archive.ArchiveListFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first need by ensureContextWrapper and kept from then on. It is never reset, even
   * when the host context goes away.
   */
  public ContextWrapper contextWrapper;

  /**
   * Assigned only together with contextWrapper, so it can be true only after a wrapper exists.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the fix enabled, this returns null. With the fix disabled, it
    // returns the wrapper made earlier, even after the host context is gone.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for another activity, as happens
    // if the fragment instance outlives its activity and is attached again.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Both onAttach overloads share the injected flag, so whichever runs first injects and the
    // other skips.
    if (!injected) {
      injected = true;
      MedicationArchiveListFragmentComponent component = (MedicationArchiveListFragmentComponent) generatedComponent();
      MedicationDraftListFragment archiveListFragment = (MedicationDraftListFragment) UnsafeCasts.unsafeCast(this);
      ((com.dradalia.talsaro.FragmentComponentImpl) component).injectMedicationArchiveListFragment(archiveListFragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MedicationArchiveListFragmentComponent component = (MedicationArchiveListFragmentComponent) generatedComponent();
      MedicationDraftListFragment archiveListFragment = (MedicationDraftListFragment) UnsafeCasts.unsafeCast(this);
      ((com.dradalia.talsaro.FragmentComponentImpl) component).injectMedicationArchiveListFragment(archiveListFragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a Hilt context wrapper, so views it inflates see the wrapped
    // context rather than the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the host context only when the wrapper is first created. A later change to the
      // flag is not picked up.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
