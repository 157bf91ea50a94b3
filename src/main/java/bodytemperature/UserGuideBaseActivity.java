/*
 * Supplies the Hilt dependency-injection plumbing for BodyTemperatureRecordUserGuideActivity. It
 * has a lazily created component manager, a context listener that triggers injection, a wrapped
 * view model factory, and a saved-state holder that is set up in onCreate and cleared in
 * onDestroy. The constructor casts this to that concrete activity, so any other subclass fails
 * with ClassCastException when it is constructed.
 */
package bodytemperature;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity;
import com.dradalia.talsaro.presentation.core.BaseActivity2;
import app.databinding.BodyTemperatureUserGuideBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class UserGuideBaseActivity extends BaseActivity2<BodyTemperatureUserGuideBinding> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the double-checked lock in componentManager() hands other threads only a
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by UserGuideContextListener before it injects, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer null check skips locking once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public UserGuideBaseActivity() {
        // ComponentActivity dispatches context-available listeners at the start of its onCreate,
        // so injection happens inside super.onCreate, before the rest of onCreate here runs.
        addOnContextAvailableListener(new UserGuideContextListener((BodyTemperatureRecordUserGuideActivity) this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that view models created for this activity can receive
        // injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application hosts a generated component. Otherwise
        // it stays null, and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolderCreate = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolderCreate;
            // An invalid holder is given this activity's default view model creation extras.
            if (savedStateHandleHolderCreate.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
