/*
 * Supplies a BIEventDatabase that BoosterBIModule.Companion.providesBIEventDatabase builds from a
 * Context. get resolves the Context on each call and delegates to the static method. This class
 * holds no database instance, so sharing one is up to the module method or the surrounding wiring.
 */
package com.zenvitec.booster.internal.feature.bievent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase;

public final class BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory implements Factory<BIEventDatabase> {
  public final Provider<Context> contextProvider;

  public BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BIEventDatabase get() {
    return providesBIEventDatabase(contextProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory(contextProvider);
  }

  public static BIEventDatabase providesBIEventDatabase(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so no null database leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(BoosterBIModule.Companion.providesBIEventDatabase(context));
  }
}
