/*
 * Keeps the singleton-level component together with a cached retained lifecycle object.
 * getActivityRetainedLifecycle returns that cached object, and activityComponentBuilder hands both
 * the singleton component and this instance to each new activity builder.
 */
package com.dradalia.talsaro;

public final class ActivityRetainedCImpl extends ActivityRetainedCBase {
  public final ActivityRetainedCImpl self = this;

  public final TalsaroComponent singletonCImpl;

  public final dagger.internal.Provider activityRetainedLifecycleProvider;

  public ActivityRetainedCImpl(TalsaroComponent singletonCImpl) {
    this.singletonCImpl = singletonCImpl;

    // SingleCheck caches the first lifecycle it creates, so later get calls return that same
    // object.
    this.activityRetainedLifecycleProvider = dagger.internal.SingleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityCBuilderImpl(singletonCImpl, self);
  }

  @Override
  public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The provider's result is cast to dagger.hilt.android.ActivityRetainedLifecycle. If it returns some other type, this throws a
    // ClassCastException.
    return (dagger.hilt.android.ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
  }
}
