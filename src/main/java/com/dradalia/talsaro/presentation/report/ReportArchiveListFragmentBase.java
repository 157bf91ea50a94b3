/*
 * Connects a ReportArchiveListFragment to Hilt. On attach, it builds one context wrapper around
 * the host context and then injects fields once through the fragment component. getContext() and
 * the layout inflater both hand out contexts wrapped for this fragment. View models go through
 * Hilt's fragment factory, and the component manager is created lazily and reused on later calls.
 */
package com.dradalia.talsaro.presentation.report;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.dradalia.talsaro.archive.ArchiveListFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;

public abstract class ReportArchiveListFragmentBase extends ArchiveListFragment implements GeneratedComponentManagerHolder {
  // Created lazily under componentLock by componentManager().
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is first built. While it is false, getContext()
   * returns null for a fragment that has no host context.
   */
  public boolean contextWrapperFixDisabled;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked, so concurrent callers share one manager and only the creation step takes the
    // lock.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // With no host context and this flag false, the result is null, as for a plain fragment.
    // Otherwise the wrapper built on the first attach is returned, creating it if needed.
    if (super.getContext() == null && !contextWrapperFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see a context wrapped for this fragment instead of the
    // bare inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    // Built only once, so later attaches keep the first wrapper; onAttach(Activity) therefore
    // checks that the host still matches.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment re-attached to a different activity than the one its wrapper holds fails here
    // with an exception instead of keeping the old wrapper.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ReportArchiveListFragmentInjector) generatedComponent()).injectReportArchiveListFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Fragment's own onAttach(Context) may also call onAttach(Activity); the shared flag makes
    // only the first of the two inject.
    if (!injected) {
      injected = true;
      ((ReportArchiveListFragmentInjector) generatedComponent()).injectReportArchiveListFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
