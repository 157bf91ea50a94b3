/*
 * Fills the dependency fields of the app alarm setting fragment from three providers stored at
 * construction. On every call, injectMembers takes one value from each provider. It passes the
 * error handler and haptic service to the shared base-fragment injectors, then sets the
 * notification channel field directly. This class caches nothing, so each injection asks the
 * providers again.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import com.talsaro.platform.service.NotificationChannelManager;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVMMembersInjector;

import haptic.HapticService;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AppAlarmSettingFragmentMembersInjector implements MembersInjector {
  public final Provider errorHandlerProvider;

  public final Provider hapticServiceProvider;

  public final Provider notificationChannelUtilProvider;

  public AppAlarmSettingFragmentMembersInjector(
      Provider errorHandlerProvider,
      Provider hapticServiceProvider,
      Provider notificationChannelUtilProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.notificationChannelUtilProvider = notificationChannelUtilProvider;
  }

  public static MembersInjector create(
      Provider errorHandlerProvider,
      Provider hapticServiceProvider,
      Provider notificationChannelUtilProvider) {
    return new AppAlarmSettingFragmentMembersInjector(errorHandlerProvider, hapticServiceProvider, notificationChannelUtilProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped entry point casts its argument, so passing anything other than the fragment
    // throws ClassCastException.
    injectMembers((AppAlarmSettingFragment) instance);
  }

  /**
   * The two shared injectors run before the fragment's own field is set.
   */
  public void injectMembers(AppAlarmSettingFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) hapticServiceProvider.get());
    injectNotificationChannelUtil(instance, (NotificationChannelManager) notificationChannelUtilProvider.get());
  }

  /**
   * Static and needs no injector instance; it simply assigns the field.
   */
  public static void injectNotificationChannelUtil(
      AppAlarmSettingFragment instance, NotificationChannelManager notificationChannelUtil) {
    instance.notificationChannelUtil = notificationChannelUtil;
  }
}
