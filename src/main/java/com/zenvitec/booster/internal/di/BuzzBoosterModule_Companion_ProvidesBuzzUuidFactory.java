/*
 * Supplies the String that BuzzBoosterModule.Companion.providesBuzzUuid produces for a Context.
 * This class stores no result, so each get call resolves the Context again and calls the module
 * method again.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public final class BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory implements Factory<String> {
  public final javax.inject.Provider<Context> contextProvider;

  public BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(
      javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesBuzzUuid(contextProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(contextProvider);
  }

  public static String providesBuzzUuid(Context context) {
    // A null result from the module method throws here instead of being returned to the caller of
    // get.
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesBuzzUuid(context));
  }
}
