/*
 * Dagger members injector for ConsBoardDetailActivity that uses four providers captured at
 * construction. Three fields are set through the static setters of WebFragmentMembersInjector,
 * which accept this activity. Only debugPreference uses a setter declared here. The constructor
 * and create take their providers in this order: app service, member info, role info, debug
 * preference.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.dradalia.talsaro.webview.WebFragmentMembersInjector;

import app.config.AppConfig;
import dagger.MembersInjector;
import board.cache.DebugPreference;
import javax.inject.Provider;

public final class ConsBoardDetailActivity_MembersInjector implements MembersInjector {
   /**
    * These are raw providers, so each result is cast in injectMembers, and a mismatched type
    * throws ClassCastException.
    */
   public final Provider appServiceProvider;
   public final Provider debugPreferenceProvider;
   public final Provider memberInfoRepositoryProvider;
   public final Provider roleInfoRepositoryProvider;

   public ConsBoardDetailActivity_MembersInjector(Provider appServiceProvider, Provider memberInfoRepositoryProvider, Provider roleInfoRepositoryProvider, Provider debugPreferenceProvider) {
      this.appServiceProvider = appServiceProvider;
      this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
      this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
      this.debugPreferenceProvider = debugPreferenceProvider;
   }

   public static MembersInjector create(Provider appServiceProvider, Provider memberInfoRepositoryProvider, Provider roleInfoRepositoryProvider, Provider debugPreferenceProvider) {
      return new ConsBoardDetailActivity_MembersInjector(appServiceProvider, memberInfoRepositoryProvider, roleInfoRepositoryProvider, debugPreferenceProvider);
   }

   /**
    * Writes the field directly, without checking for null.
    */
   public static void injectDebugPreference(ConsBoardDetailActivity activity, DebugPreference debugPreference) {
      activity.debugPreference = debugPreference;
   }

   @Override
   public void injectMembers(Object instance) {
      // Narrows the raw MembersInjector call to the typed overload. Any other instance type throws
      // ClassCastException.
      this.injectMembers((ConsBoardDetailActivity)instance);
   }

   public void injectMembers(ConsBoardDetailActivity activity) {
      // Values are assigned in provider order. Each provider is asked again on every call, so
      // scoping decides whether instances are shared.
      WebFragmentMembersInjector.injectAppService(activity, (AppConfig)this.appServiceProvider.get());
      WebFragmentMembersInjector.injectMemberInfoRepository(activity, (UserSession)this.memberInfoRepositoryProvider.get());
      WebFragmentMembersInjector.injectRoleInfoRepository(activity, (UserRoleState)this.roleInfoRepositoryProvider.get());
      injectDebugPreference(activity, (DebugPreference)this.debugPreferenceProvider.get());
   }
}
