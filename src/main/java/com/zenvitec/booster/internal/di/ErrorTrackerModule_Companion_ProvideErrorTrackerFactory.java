/*
 * Provides the SentryLight error tracker that ErrorTrackerModule.Companion.provideErrorTracker
 * builds from a Context. get resolves the Context through contextProvider and delegates to the
 * static method.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.zenvitec.booster.internal.library.sentrylight.SentryLight;

public final class ErrorTrackerModule_Companion_ProvideErrorTrackerFactory implements Factory<SentryLight> {
  public final javax.inject.Provider<Context> contextProvider;

  public ErrorTrackerModule_Companion_ProvideErrorTrackerFactory(
      javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SentryLight get() {
    // No tracker is kept in this class, so each get call asks the module again for a tracker.
    return provideErrorTracker(contextProvider.get());
  }

  public static ErrorTrackerModule_Companion_ProvideErrorTrackerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ErrorTrackerModule_Companion_ProvideErrorTrackerFactory(contextProvider);
  }

  public static SentryLight provideErrorTracker(Context context) {
    // A null tracker from the module makes this throw instead of being returned.
    return Preconditions.checkNotNullFromProvides(ErrorTrackerModule.Companion.provideErrorTracker(context));
  }
}
