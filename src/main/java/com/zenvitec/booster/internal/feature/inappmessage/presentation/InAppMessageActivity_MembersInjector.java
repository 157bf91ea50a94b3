/*
 * Fills the injectable fields of an InAppMessageActivity from three javax.inject providers.
 * injectMembers takes one value from each provider per call and hands it to a static setter. The
 * user data source goes through the NotificationEntryActivity injector's setter, which compiles
 * only because InAppMessageActivity is a NotificationEntryActivity subtype. The two setters in
 * this class write the fields directly, so those fields must be visible in this package and not
 * private.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;

import dagger.MembersInjector;

public final class InAppMessageActivity_MembersInjector implements MembersInjector<InAppMessageActivity> {
  public final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public final Provider<SkipInAppMessageService> skipInAppMessageServiceProvider;

  public final Provider<ActivityNavigator> activityNavigatorProvider;

  public InAppMessageActivity_MembersInjector(Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.skipInAppMessageServiceProvider = skipInAppMessageServiceProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  /**
   * Only stores the three providers and calls none of them; nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<InAppMessageActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new InAppMessageActivity_MembersInjector(localUserDataSourceProvider, skipInAppMessageServiceProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(InAppMessageActivity instance) {
    // The field inherited from NotificationEntryActivity is set first, then the two fields this
    // activity declares. Every get() runs again on each call, so injecting the same activity twice
    // asks each provider twice.
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectSkipInAppMessageService(instance, skipInAppMessageServiceProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  /**
   * Static, so a single field can be set without a provider; there is no null check, so a null
   * service is stored as it is.
   */
  public static void injectSkipInAppMessageService(InAppMessageActivity instance,
      SkipInAppMessageService skipInAppMessageService) {
    instance.skipInAppMessageService = skipInAppMessageService;
  }

  public static void injectActivityNavigator(InAppMessageActivity instance,
      ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
