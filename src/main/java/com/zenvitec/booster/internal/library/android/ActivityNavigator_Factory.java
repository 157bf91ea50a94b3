/*
 * Creates an ActivityNavigator from a Context. get asks the context provider on each call and
 * passes the result to newInstance, which calls the constructor, so the factory itself keeps no
 * navigator.
 */
package com.zenvitec.booster.internal.library.android;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class ActivityNavigator_Factory implements Factory<ActivityNavigator> {
  public final Provider<Context> contextProvider;

  public ActivityNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityNavigator get() {
    return newInstance(contextProvider.get());
  }

  public static ActivityNavigator_Factory create(Provider<Context> contextProvider) {
    return new ActivityNavigator_Factory(contextProvider);
  }

  public static ActivityNavigator newInstance(Context context) {
    return new ActivityNavigator(context);
  }
}
