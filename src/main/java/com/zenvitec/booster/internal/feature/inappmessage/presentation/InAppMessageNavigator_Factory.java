/*
 * Builds InAppMessageNavigator objects from providers for the skip service, the in-app message
 * fetcher and the config fetcher. get() resolves the providers in constructor-argument order and
 * passes the results to newInstance, the one place here that calls the constructor. create only
 * stores the providers, so none of them is touched until get() runs.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages;
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;

public final class InAppMessageNavigator_Factory implements Factory<InAppMessageNavigator> {
  public final Provider<SkipInAppMessageService> skipInAppMessageServiceProvider;

  public final Provider<FetchInAppMessages> fetchInAppMessagesProvider;

  public final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public InAppMessageNavigator_Factory(
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<FetchInAppMessages> fetchInAppMessagesProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.skipInAppMessageServiceProvider = skipInAppMessageServiceProvider;
    this.fetchInAppMessagesProvider = fetchInAppMessagesProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public InAppMessageNavigator get() {
    // Each call resolves all three providers again and returns a new navigator. Whether two
    // navigators share a dependency depends on what those providers return.
    return newInstance(skipInAppMessageServiceProvider.get(), fetchInAppMessagesProvider.get(), fetchBuzzBoosterConfigProvider.get());
  }

  public static InAppMessageNavigator_Factory create(
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<FetchInAppMessages> fetchInAppMessagesProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new InAppMessageNavigator_Factory(skipInAppMessageServiceProvider, fetchInAppMessagesProvider, fetchBuzzBoosterConfigProvider);
  }

  /**
   * Builds a navigator from ready objects with no providers involved; the argument order matches
   * the constructor's.
   */
  public static InAppMessageNavigator newInstance(SkipInAppMessageService skipInAppMessageService,
      FetchInAppMessages fetchInAppMessages, FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new InAppMessageNavigator(skipInAppMessageService, fetchInAppMessages, fetchBuzzBoosterConfig);
  }
}
