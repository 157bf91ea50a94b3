/*
 * A base activity that ties a MainEndingPopupActivity to Hilt. The context listener registered in
 * the constructor fires when the context is ready, which androidx ComponentActivity does inside
 * its onCreate, so injection is finished before code after super.onCreate runs. The component, the
 * saved-state holder and the injection all go through one lazily created ActivityComponentManager.
 */
package com.dradalia.talsaro.presentation.popup;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.viewbinding.ViewBinding;

/**
 * GeneratedComponentActivity
 * MainEndingPopupActivity 의 super 클래스.
 *
 * - generatedComponent() 메서드 제공
 * - getDefaultViewModelProviderFactory() 위임
 * - onCreate/onDestroy 에서 SavedStateHandle 처리
 */
public abstract class GeneratedComponentActivity<VB extends ViewBinding> extends BaseActivity2<VB> implements GeneratedComponentManagerHolder {

    /**
     * Marked volatile so the double-checked lock in componentManager hands other threads a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    /**
     * ActivityContextListener reads and sets this flag, so injection runs at most once per
     * activity instance.
     */
    public boolean injected = false;
    /**
     * This stays null unless onCreate finds that the application is a GeneratedComponentManager,
     * which is why onDestroy checks it for null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public GeneratedComponentActivity() {
        // 컨텍스트가 준비되면 MainEndingPopupActivity 주입이 실행됨
        addOnContextAvailableListener(new ActivityContextListener((MainEndingPopupActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory, so view models without Hilt bindings still
        // fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a holder that is
            // already valid keeps what it has.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first. The holder is cleared afterwards, and this step is skipped
        // if onCreate never set the holder.
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists. The second check, made under
        // the lock, stops two threads from each creating a manager.
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }
}
