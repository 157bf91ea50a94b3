/*
 * Connects ReportReadFragment to Hilt. It wraps the host context in a context tied to the
 * fragment's component, injects fields on the first attach, and routes layout inflation and
 * view-model creation through Hilt. componentManager creates one FragmentComponentManager lazily
 * under a lock. Both onAttach overloads share the injected flag and the cached contextWrapper, so
 * injection happens once and every getContext call returns the same wrapper.
 */
package com.dradalia.talsaro.presentation.report;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.presentation.core.BaseViewModel;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ReportReadFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends ReadViewPagerBaseFragment<VB, VM> implements GeneratedComponentManagerHolder {

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }


    @Override
    public Context getContext() {
        // If the host context is gone and the fix is active, null is returned; otherwise the
        // cached wrapper is returned, and it is built first if needed.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
    public ContextWrapper contextWrapper;
    /**
     * Stays false until ensureContextWrapper first runs, so before that a detached fragment always
     * reports a null context.
     */
    public boolean fragmentGetContextFixDisabled;
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * The wrapper is built and the fix flag read only while contextWrapper is null; later attaches
     * keep the first wrapper, which is why onAttach(Activity) checks that the activity matches.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * volatile plus the second null check inside the lock lets callers read the field without
     * locking while creating only one manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;


    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            Object lock = this.componentLock;

            synchronized (lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManagerInstance;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so getContext already returns it by the time
        // injected code or later lifecycle calls ask for a context.
        this.ensureContextWrapper();
        // Both onAttach overloads can run for a single attach, and this flag keeps injection to
        // one call.
        if (!this.injected) {
            this.injected = true;
            ((com.dradalia.talsaro.FragmentComponentImpl) ((ReportReadFragmentInjector) this.generatedComponent())).injectReportReadFragment((ReportReadFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component-aware wrapper, so views inflated for this
        // fragment get Hilt's fragment context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        inflater, this));    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if the fragment is attached to a different activity while still holding its old
        // wrapper, because that wrapper and the injected fields belong to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((com.dradalia.talsaro.FragmentComponentImpl) ((ReportReadFragmentInjector) this.generatedComponent())).injectReportReadFragment((ReportReadFragment) UnsafeCasts.unsafeCast(this));
        }
    }

}
