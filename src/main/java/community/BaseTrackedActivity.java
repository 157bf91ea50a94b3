/*
 * Supplies CommunityActivity's Hilt wiring. The constructor registers a context listener that
 * injects the activity at most once. componentManager creates the activity component manager
 * lazily, under a lock. The view-model factory is Hilt's, wrapped around the default one. onCreate
 * attaches a SavedStateHandleHolder only when the application holds a generated component, and
 * onDestroy clears that holder.
 */
package community;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.community.CommunityActivity;
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CommunityActivity: the screen-tracking activity with its activity component, so
 * that the board's screens get their view models (hiltViewModel) from the app's component; the
 * activity is injected through CommunityActivityInjector once its context is available.
 */
public abstract class BaseTrackedActivity extends TemplateAppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile, together with componentLock, lets componentManager's double-checked creation
     * publish a single instance to every thread.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected = false;

    public BaseTrackedActivity() {
        addOnContextAvailableListener(context -> {
            // The flag is set before injecting, so this instance is injected at most once.
            if (!injected) {
                injected = true;
                ((CommunityActivityInjector) generatedComponent()).injectCommunityActivity(UnsafeCasts.<CommunityActivity>unsafeCast(this));
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check runs without the lock; the second, inside it, stops two threads that
        // both saw null from building two managers.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models with Hilt bindings come from Hilt's factory; the superclass factory is
        // passed in for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a generated component the holder stays null, and onDestroy then skips clearing
        // it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // When the holder reports itself invalid, it gets the default creation extras after
            // super.onCreate.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
