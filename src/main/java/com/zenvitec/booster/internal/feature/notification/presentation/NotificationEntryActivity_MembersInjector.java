package com.zenvitec.booster.internal.feature.notification.presentation;

import Kg.a_2;

import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import yd.b_2;

/**
 * Sets the localUserDataSource field of a NotificationEntryActivity; the value is asked of the
 * provider on each injectMembers call.
 */
public final class NotificationEntryActivity_MembersInjector implements b_2<NotificationEntryActivity> {
  public final a_2<LocalUserDataSource> localUserDataSourceProvider;

  public NotificationEntryActivity_MembersInjector(
      a_2<LocalUserDataSource> localUserDataSourceProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
  }

  public static b_2<NotificationEntryActivity> create(
      a_2<LocalUserDataSource> localUserDataSourceProvider) {
    return new NotificationEntryActivity_MembersInjector(localUserDataSourceProvider);
  }

  @Override
  public void injectMembers(NotificationEntryActivity instance) {
    injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
  }

  /**
   * Also called by the in-app message injector, so changing its signature affects that class too.
   */
  public static void injectLocalUserDataSource(NotificationEntryActivity instance,
      LocalUserDataSource localUserDataSource) {
    instance.localUserDataSource = localUserDataSource;
  }
}
