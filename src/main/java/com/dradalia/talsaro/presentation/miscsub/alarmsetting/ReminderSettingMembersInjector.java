/*
 * Dagger members injector that fills the reminder setting fragment's fields from five providers.
 * injectMembers first sets the inherited error handler and haptic service through the base class
 * injectors. It then sets the fragment's own user preference, center cache and alarm scheduler
 * through the static helpers in this class. Because the helpers write fields directly, they can
 * also be used with instances obtained some other way.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import com.talsaro.data.repository.CenterCache;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVMMembersInjector;

import haptic.HapticService;
import board.cache.UserPreference;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ReminderSettingMembersInjector implements MembersInjector {
   /**
    * The provider names do not match the types: this provider yields a CenterCache, and
    * knAlarmManagerProvider yields an AlarmScheduler.
    */
   public final Provider centerInfoRepositoryProvider;
   public final Provider errorHandlerProvider;
   public final Provider hapticServiceProvider;
   public final Provider knAlarmManagerProvider;
   public final Provider userPrefProvider;

   /**
    * Providers come in this order: error handler, haptic service, user preference, center cache,
    * alarm scheduler. create must use the same order, or the casts in injectMembers fail.
    */
   public ReminderSettingMembersInjector(Provider errorHandlerProvider, Provider hapticServiceProvider, Provider userPrefProvider, Provider centerInfoRepositoryProvider, Provider knAlarmManagerProvider) {
      this.errorHandlerProvider = errorHandlerProvider;
      this.hapticServiceProvider = hapticServiceProvider;
      this.userPrefProvider = userPrefProvider;
      this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
      this.knAlarmManagerProvider = knAlarmManagerProvider;
   }

   public static MembersInjector create(Provider errorHandlerProvider, Provider hapticServiceProvider, Provider userPrefProvider, Provider centerInfoRepositoryProvider, Provider knAlarmManagerProvider) {
      return new ReminderSettingMembersInjector(errorHandlerProvider, hapticServiceProvider, userPrefProvider, centerInfoRepositoryProvider, knAlarmManagerProvider);
   }

   /**
    * Assigns without a null check, so a null value from a provider is stored as it is.
    */
   public static void injectCenterInfoRepository(ReminderSettingFragment fragment, CenterCache centerInfoRepository) {
      fragment.centerInfoRepository = centerInfoRepository;
   }

   public static void injectKnAlarmManager(ReminderSettingFragment fragment, AlarmScheduler knAlarmManager) {
      fragment.knAlarmManager = knAlarmManager;
   }

   public static void injectUserPref(ReminderSettingFragment fragment, UserPreference userPref) {
      fragment.userPref = userPref;
   }

   @Override
   public void injectMembers(Object instance) {
      // Passing any object that is not a ReminderSettingFragment throws ClassCastException.
      injectMembers((ReminderSettingFragment) instance);
   }

   public void injectMembers(ReminderSettingFragment fragment) {
      // Base class fields are set before the subclass fields. Each provider is asked once per
      // injection, and its scope decides whether the instance is shared.
      BaseFragment_MembersInjector.injectErrorHandler(fragment, (KApiErrorHandler)this.errorHandlerProvider.get());
      BaseFragmentBVMMembersInjector.injectHapticService(fragment, (HapticService)this.hapticServiceProvider.get());
      injectUserPref(fragment, (UserPreference)this.userPrefProvider.get());
      injectCenterInfoRepository(fragment, (CenterCache)this.centerInfoRepositoryProvider.get());
      injectKnAlarmManager(fragment, (AlarmScheduler)this.knAlarmManagerProvider.get());
   }
}
