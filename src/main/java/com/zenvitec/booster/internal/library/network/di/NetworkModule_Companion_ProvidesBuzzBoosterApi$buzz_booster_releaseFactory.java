/*
 * Turns a Retrofit instance into the BuzzBoosterApi service through
 * NetworkModule.Companion.providesBuzzBoosterApi$buzz_booster_release. get fetches the Retrofit
 * from its provider on every call and caches nothing itself, so whether the same Retrofit is
 * reused depends on that provider.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory implements Factory<BuzzBoosterApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuzzBoosterApi get() {
    return providesBuzzBoosterApi$buzz_booster_release(retrofitProvider.get());
  }

  public static NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory(retrofitProvider);
  }

  /**
   * Throws if the module method returns null, so a null is never passed on to the caller.
   */
  public static BuzzBoosterApi providesBuzzBoosterApi$buzz_booster_release(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesBuzzBoosterApi$buzz_booster_release(retrofit));
  }
}
