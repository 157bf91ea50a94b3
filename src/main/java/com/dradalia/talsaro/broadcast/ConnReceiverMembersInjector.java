/*
 * Fills a ConnReceiver's five dependency fields from Dagger providers. The constructor or create
 * stores one Provider per dependency. injectMembers then takes a value from each provider and
 * hands it to the matching static setter, which writes it straight into the receiver's field. The
 * static setters can also be called on their own to set one field without the providers.
 */
package com.dradalia.talsaro.broadcast;

import app.local.RemoteConfig;
import com.talsaro.platform.service.NotificationChannelManager;
import board.cache.AppPreference;
import board.cache.UserPreference;
import androidx.core.app.NotificationManagerCompat;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConnReceiverMembersInjector implements MembersInjector<ConnReceiver> {
  /**
   * Each provider is asked for a value on every injectMembers call. Whether that value is shared
   * or fresh depends on how the binding is scoped, not on this class.
   */
  public final Provider<NotificationManagerCompat> notificationManagerProvider;

  public final Provider<AppPreference> appPreferenceProvider;

  public final Provider<UserPreference> userPreferenceProvider;

  public final Provider<NotificationChannelManager> notificationChannelUtilProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public ConnReceiverMembersInjector(Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<NotificationChannelManager> notificationChannelUtilProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.notificationChannelUtilProvider = notificationChannelUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Just forwards to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<ConnReceiver> create(
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<NotificationChannelManager> notificationChannelUtilProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ConnReceiverMembersInjector(notificationManagerProvider, appPreferenceProvider, userPreferenceProvider, notificationChannelUtilProvider, remoteConfigProvider);
  }

  /**
   * Sets the fields in a fixed order, notification manager first and remote config last. If a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ConnReceiver instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectAppPreference(instance, appPreferenceProvider.get());
    injectUserPreference(instance, userPreferenceProvider.get());
    injectNotificationChannelUtil(instance, notificationChannelUtilProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectNotificationManager(ConnReceiver instance,
      NotificationManagerCompat notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectAppPreference(ConnReceiver instance, AppPreference appPreference) {
    // The AppPreference goes into the field named pushPreferences, so the field name and the type
    // name differ here.
    instance.pushPreferences = appPreference;
  }

  public static void injectUserPreference(ConnReceiver instance, UserPreference userPreference) {
    // Likewise, the UserPreference is stored in alarmSettings.
    instance.alarmSettings = userPreference;
  }

  public static void injectNotificationChannelUtil(ConnReceiver instance,
      NotificationChannelManager notificationChannelUtil) {
    instance.channelManager = notificationChannelUtil;
  }

  public static void injectRemoteConfig(ConnReceiver instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
