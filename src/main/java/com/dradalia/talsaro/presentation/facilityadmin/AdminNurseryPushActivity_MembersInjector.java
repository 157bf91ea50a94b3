/*
 * Fills three dependency fields of AdminNurseryPushActivity from providers given to the
 * constructor or to create. injectMembers calls get on the user, center and role providers in that
 * order and assigns each result through its static setter.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRoleState;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdminNurseryPushActivity_MembersInjector implements MembersInjector {
   /**
    * Stored as raw Provider, so each value is cast to UserApi, CenterCache or UserRoleState when
    * injected, and a mismatch throws ClassCastException.
    */
   public final Provider userRepositoryProvider;
   public final Provider centerInfoRepositoryProvider;
   public final Provider roleInfoRepositoryProvider;

   public AdminNurseryPushActivity_MembersInjector(Provider userRepositoryProvider,
         Provider centerInfoRepositoryProvider,
         Provider roleInfoRepositoryProvider) {
      super();
      this.userRepositoryProvider = userRepositoryProvider;
      this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
      this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
   }

   @Override
   public void injectMembers(Object instance) {
      // Casts the argument; passing any other type throws ClassCastException.
      injectMembers((AdminNurseryPushActivity)instance);
   }

   public static MembersInjector create(Provider userRepositoryProvider,
         Provider centerInfoRepositoryProvider,
         Provider roleInfoRepositoryProvider) {
      return new AdminNurseryPushActivity_MembersInjector(userRepositoryProvider, centerInfoRepositoryProvider, roleInfoRepositoryProvider);
   }

   public static void injectUserRepository(AdminNurseryPushActivity instance, UserApi userRepository) {
      // A plain field write with no null check.
      instance.userRepository = userRepository;
   }

   public static void injectCenterInfoRepository(AdminNurseryPushActivity instance,
         CenterCache centerInfoRepository) {
      instance.centerInfoRepository = centerInfoRepository;
   }

   public static void injectRoleInfoRepository(AdminNurseryPushActivity instance,
         UserRoleState roleInfoRepository) {
      instance.roleInfoRepository = roleInfoRepository;
   }

   /**
    * The providers are queried at this call, not at construction; a failing get leaves the
    * remaining fields unset.
    */
   public void injectMembers(AdminNurseryPushActivity instance) {
      injectUserRepository(instance, (UserApi)userRepositoryProvider.get());
      injectCenterInfoRepository(instance, (CenterCache)centerInfoRepositoryProvider.get());
      injectRoleInfoRepository(instance, (UserRoleState)roleInfoRepositoryProvider.get());
   }
}
