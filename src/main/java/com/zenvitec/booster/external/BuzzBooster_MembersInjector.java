/*
 * Sets eight dependencies on a BuzzBooster instance. The constructor, or create, stores one
 * provider per dependency, and injectMembers asks each provider in turn for a value and writes it
 * into the matching field through a static helper. The fields are assigned directly, not through
 * setters or a constructor, so they must stay non-private and reachable from this package. The
 * instance must already exist when injection runs, and no value is checked for null.
 */
package com.zenvitec.booster.external;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.event.domain.SendEvent;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator;
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BuzzBooster_MembersInjector implements MembersInjector<BuzzBooster> {
  public final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public final Provider<SendEvent> sendEventProvider;

  /**
   * The provider's type is SentryLight but its value goes into the field named errorTracker, so
   * renaming either side means updating this injector.
   */
  public final Provider<SentryLight> errorTrackerProvider;

  public final Provider<InAppMessageNavigator> inAppMessageNavigatorProvider;

  public final Provider<FCMNotificationHandler> fcmNotificationHandlerProvider;

  public final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public final Provider<PageNavigator> pageNavigatorProvider;

  public final Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

  /**
   * Each of the eight provider types is distinct, so an argument in the wrong slot fails to
   * compile rather than injecting the wrong object.
   */
  public BuzzBooster_MembersInjector(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<SendEvent> sendEventProvider, Provider<SentryLight> errorTrackerProvider,
      Provider<InAppMessageNavigator> inAppMessageNavigatorProvider,
      Provider<FCMNotificationHandler> fcmNotificationHandlerProvider,
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    this.sendEventProvider = sendEventProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.inAppMessageNavigatorProvider = inAppMessageNavigatorProvider;
    this.fcmNotificationHandlerProvider = fcmNotificationHandlerProvider;
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.authorizationTokenManagerProvider = authorizationTokenManagerProvider;
  }

  /**
   * Only forwards to the constructor; returning the MembersInjector interface keeps callers off
   * the concrete class.
   */
  public static MembersInjector<BuzzBooster> create(
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<SendEvent> sendEventProvider, Provider<SentryLight> errorTrackerProvider,
      Provider<InAppMessageNavigator> inAppMessageNavigatorProvider,
      Provider<FCMNotificationHandler> fcmNotificationHandlerProvider,
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    return new BuzzBooster_MembersInjector(fetchBuzzBoosterConfigProvider, sendEventProvider, errorTrackerProvider, inAppMessageNavigatorProvider, fcmNotificationHandlerProvider, localUserDataSourceProvider, pageNavigatorProvider, authorizationTokenManagerProvider);
  }

  @Override
  public void injectMembers(BuzzBooster instance) {
    injectFetchBuzzBoosterConfig(instance, fetchBuzzBoosterConfigProvider.get());
    injectSendEvent(instance, sendEventProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
    injectInAppMessageNavigator(instance, inAppMessageNavigatorProvider.get());
    injectFcmNotificationHandler(instance, fcmNotificationHandlerProvider.get());
    injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectPageNavigator(instance, pageNavigatorProvider.get());
    injectAuthorizationTokenManager(instance, authorizationTokenManagerProvider.get());
  }

  /**
   * The helper is static, so a caller holding a FetchBuzzBoosterConfig can set just this field
   * without building the injector.
   */
  public static void injectFetchBuzzBoosterConfig(BuzzBooster instance,
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    instance.fetchBuzzBoosterConfig = fetchBuzzBoosterConfig;
  }

  public static void injectSendEvent(BuzzBooster instance, SendEvent sendEvent) {
    instance.sendEvent = sendEvent;
  }

  /**
   * The argument is stored as given; the field's name differs from the provider type, as noted on
   * the provider field.
   */
  public static void injectErrorTracker(BuzzBooster instance, SentryLight errorTracker) {
    instance.errorTracker = errorTracker;
  }

  public static void injectInAppMessageNavigator(BuzzBooster instance,
      InAppMessageNavigator inAppMessageNavigator) {
    instance.inAppMessageNavigator = inAppMessageNavigator;
  }

  public static void injectFcmNotificationHandler(BuzzBooster instance,
      FCMNotificationHandler fcmNotificationHandler) {
    instance.fcmNotificationHandler = fcmNotificationHandler;
  }

  public static void injectLocalUserDataSource(BuzzBooster instance,
      LocalUserDataSource localUserDataSource) {
    instance.localUserDataSource = localUserDataSource;
  }

  /**
   * Like the other helpers, this overwrites any value already in the field instead of refusing a
   * second injection.
   */
  public static void injectPageNavigator(BuzzBooster instance, PageNavigator pageNavigator) {
    instance.pageNavigator = pageNavigator;
  }

  public static void injectAuthorizationTokenManager(BuzzBooster instance,
      AuthorizationTokenManager authorizationTokenManager) {
    // The token manager is the last field set, so a failure in any earlier get() leaves it unset
    // on a fresh instance.
    instance.authorizationTokenManager = authorizationTokenManager;
  }
}
