/*
 * Supplies an EventDatabaseImpl that BuzzBoosterModule.Companion.providesEventDatabaseImpl builds
 * from a Context. get resolves the Context through contextProvider on every call and delegates to
 * the static method. This class holds no database instance, so whether callers share one depends
 * on the module method or on how this factory is wrapped.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;

public final class BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory implements Factory<EventDatabaseImpl> {
  public final javax.inject.Provider<Context> contextProvider;

  public BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(
      javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventDatabaseImpl get() {
    return providesEventDatabaseImpl(contextProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(contextProvider);
  }

  public static EventDatabaseImpl providesEventDatabaseImpl(Context context) {
    // checkNotNullFromProvides turns a null database from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesEventDatabaseImpl(context));
  }
}
