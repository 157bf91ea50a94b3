/*
 * Hilt base class for MyInfoFragment. It wraps the host context in a component context, lazily
 * creates one FragmentComponentManager, and injects the fragment exactly once during attach.
 * getContext and onGetLayoutInflater both hand out wrapped contexts, so views and lookups made
 * through them see the fragment's component. The injected flag and the null check on
 * componentContext make the attach path idempotent, however many attach callbacks run.
 */
package com.dradalia.talsaro.myinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.inject.Casts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.inject.Preconditions2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

/**
 * Hilt base class that injects {@link MyInfoFragment} once it is attached.
 */
public abstract class HiltMyInfoFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created once by initContextWrapper and kept afterwards; null only before the first attach.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked lazy creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read once from the host context when the wrapper is first built. It stays false until then.
     */
    public boolean contextFixDisabled;
    /**
     * Guards against injecting twice, since both onAttach overloads try to inject.
     */
    public boolean injected = false;
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    @Override
    public Context getContext() {
        // Returns null when detached unless the context fix is disabled; in that case the earlier
        // wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so injected view models can be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component must be a FragmentComponentImpl and this object a MyInfoFragment,
            // otherwise the casts throw ClassCastException.
            MyInfoFragmentInjector injector = ((MyInfoFragmentInjector) this.generatedComponent());
            MyInfoFragment frag = Casts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectMyInfoFragment(frag);
        }
    }
    
    public final void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Uses the same unwrapped context the wrapper was built from.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so inflated views resolve the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids locking once the manager exists, and the
        // inner check stops two threads from both creating one.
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach is only accepted from the same activity the existing wrapper was built for;
        // a first attach always passes because componentContext is still null.
        Preconditions2.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            MyInfoFragmentInjector injector = ((MyInfoFragmentInjector) this.generatedComponent());
            MyInfoFragment frag = Casts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectMyInfoFragment(frag);
        }
    }
}
