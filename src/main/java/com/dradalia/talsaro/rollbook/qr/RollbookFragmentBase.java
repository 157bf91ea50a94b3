/*
 * Gives RollbookFragment Hilt injection and a component-aware context. initializeComponentContext
 * wraps the host context once with FragmentComponentManager and records whether the getContext fix
 * is disabled. getContext and both onAttach overloads call it, and each onAttach injects the
 * fragment once through the fragment component. onGetLayoutInflater clones the inflater with a
 * component wrapper, and the default view model factory is routed through Hilt's fragment factory.
 */
package com.dradalia.talsaro.rollbook.qr;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RollbookFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager publishes the manager across
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Created on the first initializeComponentContext call and reused after that, so it stays tied
     * to the first host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Only meaningful after initializeComponentContext has set it; before that it reads false.
     */
    public boolean disableGetContextFix;
    /**
     * Shared by both onAttach overloads so injection runs once even if both are called.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the fix not disabled, null is returned; otherwise the wrapper
        // is created if needed and returned in place of the raw context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both
        // unchanged.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // generatedComponent must return an object that is both a RollbookFragmentComponent
            // and a FragmentComponentImpl.
            RollbookFragmentComponent component = (RollbookFragmentComponent) generatedComponent();
            RollbookFragment fragment = (RollbookFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) component).injectRollbookFragment(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the component wrapper, so views inflated through this fragment get a
        // context wrapped by FragmentComponentManager.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Locks only while the manager is missing; the inner check prevents two managers from
        // being created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Example: after attaching to activity A the wrapper resolves to A, so a later onAttach
        // with activity B fails this check with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            RollbookFragmentComponent component = (RollbookFragmentComponent) generatedComponent();
            RollbookFragment fragment = (RollbookFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) component).injectRollbookFragment(fragment);
        }
    }
}
