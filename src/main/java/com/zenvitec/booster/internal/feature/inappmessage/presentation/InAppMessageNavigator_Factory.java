package com.zenvitec.booster.internal.feature.inappmessage.presentation;

import Jd.b_2;

import Kg.a_2;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages;
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;

/**
 * Builds an InAppMessageNavigator by pulling all three dependencies from their providers on each
 * get(), so every call constructs a new navigator.
 */
public final class InAppMessageNavigator_Factory implements b_2<InAppMessageNavigator> {
  public final a_2<SkipInAppMessageService> skipInAppMessageServiceProvider;

  public final a_2<FetchInAppMessages> fetchInAppMessagesProvider;

  public final a_2<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public InAppMessageNavigator_Factory(
      a_2<SkipInAppMessageService> skipInAppMessageServiceProvider,
      a_2<FetchInAppMessages> fetchInAppMessagesProvider,
      a_2<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.skipInAppMessageServiceProvider = skipInAppMessageServiceProvider;
    this.fetchInAppMessagesProvider = fetchInAppMessagesProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public InAppMessageNavigator get() {
    // Arguments must keep the constructor's order: skip service, fetch messages, then config
    // fetcher.
    return newInstance(skipInAppMessageServiceProvider.get(), fetchInAppMessagesProvider.get(), fetchBuzzBoosterConfigProvider.get());
  }

  public static InAppMessageNavigator_Factory create(
      a_2<SkipInAppMessageService> skipInAppMessageServiceProvider,
      a_2<FetchInAppMessages> fetchInAppMessagesProvider,
      a_2<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new InAppMessageNavigator_Factory(skipInAppMessageServiceProvider, fetchInAppMessagesProvider, fetchBuzzBoosterConfigProvider);
  }

  /**
   * Builds directly from ready values, bypassing providers; useful where the caller already holds
   * the dependencies.
   */
  public static InAppMessageNavigator newInstance(SkipInAppMessageService skipInAppMessageService,
      FetchInAppMessages fetchInAppMessages, FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new InAppMessageNavigator(skipInAppMessageService, fetchInAppMessages, fetchBuzzBoosterConfig);
  }
}
