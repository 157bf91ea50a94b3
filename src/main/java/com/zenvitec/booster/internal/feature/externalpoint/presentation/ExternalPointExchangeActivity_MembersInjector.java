/*
 * Fills the injectable fields of an ExternalPointExchangeActivity once the activity exists.
 * injectMembers asks each of its three providers for a value on every call and hands each value to
 * a static setter that writes one field on the instance.
 */
package com.zenvitec.booster.internal.feature.externalpoint.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.di.UserId;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalPointExchangeActivity_MembersInjector implements MembersInjector<ExternalPointExchangeActivity> {
  public final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public final Provider<String> userIdProvider;

  public final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public ExternalPointExchangeActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider, Provider<String> userIdProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.userIdProvider = userIdProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  public static MembersInjector<ExternalPointExchangeActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider, Provider<String> userIdProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new ExternalPointExchangeActivity_MembersInjector(localUserDataSourceProvider, userIdProvider, fetchBuzzBoosterConfigProvider);
  }

  @Override
  public void injectMembers(ExternalPointExchangeActivity instance) {
    // This field is written by the NotificationEntryActivity injector's static helper rather than
    // by a setter in this class, so changes to that helper also affect this activity.
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectUserId(instance, userIdProvider.get());
    injectFetchBuzzBoosterConfig(instance, fetchBuzzBoosterConfigProvider.get());
  }

  public static void injectFetchBuzzBoosterConfig(ExternalPointExchangeActivity instance,
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    instance.fetchBuzzBoosterConfig = fetchBuzzBoosterConfig;
  }

  /**
   * Writes the string straight into the activity's userId field with no null or empty check, so
   * whatever the user id provider returns is stored as is.
   */
  @UserId
  public static void injectUserId(ExternalPointExchangeActivity instance, String userId) {
    instance.userId = userId;
  }
}
