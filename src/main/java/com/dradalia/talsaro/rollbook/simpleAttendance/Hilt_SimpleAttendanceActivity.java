/*
 * Gives the simple attendance screen its Hilt activity component, built lazily on first use, and
 * injects the screen's fields once its context becomes available. onCreate then fetches the
 * component's saved-state holder, and onDestroy clears it, so the holder lives only as long as
 * this activity.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance;

import android.os.Bundle;

import app.databinding.ActivitySimpleAttendanceBinding;
import com.dradalia.talsaro.presentation.core.BaseActivity2;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the simple attendance screen (@AndroidEntryPoint): owns the activity component, which
 * the hosted navigation fragments take theirs from, and injects the screen once its context is
 * available, through SimpleAttendanceActivityInjector.
 */
public abstract class Hilt_SimpleAttendanceActivity extends BaseActivity2<ActivitySimpleAttendanceBinding> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread which reads it outside the lock sees a fully built manager, which
     * the double-checked locking in componentManager relies on.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SimpleAttendanceActivity() {
        addOnContextAvailableListener(context -> {
            // The flag keeps injection to a single run, even if the context-available listener
            // fires again.
            if (!injected) {
                injected = true;
                ((SimpleAttendanceActivityInjector) generatedComponent()).injectSimpleAttendanceActivity(UnsafeCasts.<SimpleAttendanceActivity>unsafeCast(this));
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                // Checked a second time inside the lock, because another thread may have created
                // the manager while this one waited.
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid, giving it the activity's
        // default view model creation extras.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is assigned only in onCreate, so it can still be null here.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
