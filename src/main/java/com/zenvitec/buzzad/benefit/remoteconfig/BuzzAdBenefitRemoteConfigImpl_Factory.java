/*
 * Dagger factory for BuzzAdBenefitRemoteConfigImpl that resolves a Context and a String name from
 * two providers on every get and passes both to the constructor.
 */
package com.zenvitec.buzzad.benefit.remoteconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class BuzzAdBenefitRemoteConfigImpl_Factory implements Factory<BuzzAdBenefitRemoteConfigImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<String> nameProvider;

  public BuzzAdBenefitRemoteConfigImpl_Factory(Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public BuzzAdBenefitRemoteConfigImpl get() {
    // Neither provider is resolved until get runs; the context is read first, then the name.
    return newInstance(contextProvider.get(), nameProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the parameterless factories here, which share one
   * instance.
   */
  public static BuzzAdBenefitRemoteConfigImpl_Factory create(Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    return new BuzzAdBenefitRemoteConfigImpl_Factory(contextProvider, nameProvider);
  }

  public static BuzzAdBenefitRemoteConfigImpl newInstance(Context context, String name) {
    return new BuzzAdBenefitRemoteConfigImpl(context, name);
  }
}
