/*
 * Supplies an OptInAndShowCommand by pulling a config, a DataStore and a Context from three
 * providers and passing them to BuzzAdBenefitModule.INSTANCE. There are two ways in. One is to
 * build an instance with create() and call get() whenever a command is needed. The other is to
 * call the static provideOptInAndShowPopCommand directly when the three values are already at
 * hand.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;
import com.zenvitec.buzzbenefit.BuzzBenefitConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzAdBenefitModule_ProvideOptInAndShowPopCommandFactory implements Factory<OptInAndShowCommand> {
  public final Provider<BuzzBenefitConfig> configProvider;

  public final Provider<DataStore> storeProvider;

  public final Provider<Context> contextProvider;

  public BuzzAdBenefitModule_ProvideOptInAndShowPopCommandFactory(
      Provider<BuzzBenefitConfig> configProvider, Provider<DataStore> storeProvider,
      Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks all three providers again, in the order config, store, context, so whether the
   * command or its inputs are shared depends on those providers.
   */
  @Override
  public OptInAndShowCommand get() {
    return provideOptInAndShowPopCommand(configProvider.get(), storeProvider.get(), contextProvider.get());
  }

  public static BuzzAdBenefitModule_ProvideOptInAndShowPopCommandFactory create(
      Provider<BuzzBenefitConfig> configProvider, Provider<DataStore> storeProvider,
      Provider<Context> contextProvider) {
    return new BuzzAdBenefitModule_ProvideOptInAndShowPopCommandFactory(configProvider, storeProvider, contextProvider);
  }

  /**
   * Returns the module's result directly; no null check is applied here.
   */
  public static OptInAndShowCommand provideOptInAndShowPopCommand(BuzzBenefitConfig config,
      DataStore store, Context context) {
    return BuzzAdBenefitModule.INSTANCE.provideOptInAndShowPopCommand(config, store, context);
  }
}
