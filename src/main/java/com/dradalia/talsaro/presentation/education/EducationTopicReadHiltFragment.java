/*
 * Base fragment that gives EducationTopicReadFragment its Hilt fragment component. Each attach
 * path builds a Hilt ContextWrapper once and injects the fragment on the first attach, guarded by
 * the injected flag. getContext and onGetLayoutInflater then hand out contexts that lead back to
 * this fragment's component. componentManager lazily builds one FragmentComponentManager, which
 * generatedComponent uses.
 */
package com.dradalia.talsaro.presentation.education;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class EducationTopicReadHiltFragment<VB extends ViewBinding, VM extends BaseViewModel> extends ReadViewPagerBaseFragment<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Written only under componentLock but read without it; volatile makes a manager built on one
     * thread visible to the others.
     */
    public volatile FragmentComponentManager componentManagerCache;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads so that only the first attach injects.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context and the fix active (contextFixDisabled false), null is returned as
        // the platform would. Otherwise the cached wrapper is returned, which after detach is
        // still the wrapper from the earlier attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested through this fragment can come
        // from Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built once per fragment instance, before injection reads the component.
        ensureContextWrapper();
        // The platform's onAttach(Context) also calls the onAttach(Activity) overload, so without
        // this flag a single attach would inject twice.
        if (!injected) {
            injected = true;
            EducationTopicReadFragmentInjector injector = (EducationTopicReadFragmentInjector) generatedComponent();
            EducationTopicReadFragment fragment = (EducationTopicReadFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectEducationTopicReadFragment(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity, because the cached
        // wrapper is never replaced and would keep the old activity's component.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            EducationTopicReadFragmentInjector injector = (EducationTopicReadFragmentInjector) generatedComponent();
            EducationTopicReadFragment fragment = (EducationTopicReadFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectEducationTopicReadFragment(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that resolves to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Built by ensureContextWrapper and never reset here, so it outlives a detach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the base context at the same moment the wrapper is built.
     */
    public boolean contextFixDisabled;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both values come from the unwrapped base context, so the fix flag follows that
            // context's settings.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second stops two threads that both saw null from each building one.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

}
