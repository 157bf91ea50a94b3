/*
 * Builds the activity-level component: the constructor keeps the two parent components, activity()
 * records the Activity, and build() checks it was set before creating an ActivityInjectorImpl from
 * the two parents alone.
 */
package com.dradalia.talsaro;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class ActivityCBuilderImpl implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public final TalsaroComponent singletonComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;
    public Activity activity;

    @Override
    public ActivityCBuilderImpl activity(Activity app) {
        // Null is refused here with an exception, and returning this lets calls be chained.
        this.activity = Preconditions.checkNotNull(app);
        return this;
    }

    public ActivityCBuilderImpl(TalsaroComponent singletonComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

    @Override
    public TalsaroHiltComponent build() {
        // Throws if activity() was never called, so the order is activity() first, then build().
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityInjectorImpl(singletonComponent, activityRetainedComponent);
  }
}
