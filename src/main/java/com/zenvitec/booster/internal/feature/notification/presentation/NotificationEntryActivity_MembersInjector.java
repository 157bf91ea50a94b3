/*
 * Sets the LocalUserDataSource field of a NotificationEntryActivity from one provider. The static
 * setter is public, and the InAppMessageActivity injector calls it to set the same field on that
 * subtype.
 */
package com.zenvitec.booster.internal.feature.notification.presentation;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import dagger.MembersInjector;

public final class NotificationEntryActivity_MembersInjector implements MembersInjector<NotificationEntryActivity> {
  public final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public NotificationEntryActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
  }

  public static MembersInjector<NotificationEntryActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider) {
    return new NotificationEntryActivity_MembersInjector(localUserDataSourceProvider);
  }

  @Override
  public void injectMembers(NotificationEntryActivity instance) {
    // Reads the provider on every call, so repeated injection can replace the data source with a
    // different instance.
    injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
  }

  /**
   * Accepts any NotificationEntryActivity, subtypes included, and writes the field with no null
   * check.
   */
  public static void injectLocalUserDataSource(NotificationEntryActivity instance,
      LocalUserDataSource localUserDataSource) {
    instance.localUserDataSource = localUserDataSource;
  }
}
