/*
 * Fills eleven dependency fields of an AdminBabyActivity from Dagger providers. The providers
 * arrive through the constructor or create in one fixed positional order. injectMembers then takes
 * one value from each provider and passes it to a static setter that writes the matching activity
 * field directly. The static setters can also be called on their own to set a single field without
 * an injector instance.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ChildService;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.InviteService;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.RoleUseCase;

import dagger.MembersInjector;

import app.talsaro.facade.SettingsRepository;
import javax.inject.Provider;

/**
 * The providers are raw types, so each value is cast to its target type only at injection time; a
 * provider bound to the wrong type fails with ClassCastException inside injectMembers, not when
 * the injector is built.
 */
public final class AdminBabyMembersInjector implements MembersInjector<AdminBabyActivity> {
   public final Provider classRepositoryProvider;
   public final Provider childRepositoryProvider;
   public final Provider centerRepositoryProvider;
   public final Provider inviteRepositoryProvider;
   public final Provider enrollmentRepositoryProvider;
   public final Provider loginUseCaseProvider;
   public final Provider memberInfoRepositoryProvider;
   public final Provider roleUseCaseProvider;
   public final Provider classListRepositoryProvider;
   public final Provider centerInfoRepositoryProvider;
   public final Provider roleInfoRepositoryProvider;

   /**
    * Stores the providers without calling them, so no dependency is created until injectMembers
    * runs. Order is positional: swapping two arguments still compiles, but values then land in the
    * wrong fields or fail the casts.
    */
   public AdminBabyMembersInjector(Provider classRepositoryProvider, Provider childRepositoryProvider, Provider centerRepositoryProvider, Provider inviteRepositoryProvider, Provider enrollmentRepositoryProvider, Provider loginUseCaseProvider, Provider memberInfoRepositoryProvider, Provider roleUseCaseProvider, Provider classListRepositoryProvider, Provider centerInfoRepositoryProvider, Provider roleInfoRepositoryProvider) {
      this.classRepositoryProvider = classRepositoryProvider;
      this.childRepositoryProvider = childRepositoryProvider;
      this.centerRepositoryProvider = centerRepositoryProvider;
      this.inviteRepositoryProvider = inviteRepositoryProvider;
      this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
      this.loginUseCaseProvider = loginUseCaseProvider;
      this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
      this.roleUseCaseProvider = roleUseCaseProvider;
      this.classListRepositoryProvider = classListRepositoryProvider;
      this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
      this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
   }

   /**
    * Static factory with the same effect as the constructor, returning the injector typed as
    * MembersInjector<AdminBabyActivity>; it takes the same eleven providers in the same order.
    */
   public static MembersInjector<AdminBabyActivity> create(Provider classRepositoryProvider, Provider childRepositoryProvider, Provider centerRepositoryProvider, Provider inviteRepositoryProvider, Provider enrollmentRepositoryProvider, Provider loginUseCaseProvider, Provider memberInfoRepositoryProvider, Provider roleUseCaseProvider, Provider classListRepositoryProvider, Provider centerInfoRepositoryProvider, Provider roleInfoRepositoryProvider) {
      return new AdminBabyMembersInjector(classRepositoryProvider, childRepositoryProvider, centerRepositoryProvider, inviteRepositoryProvider, enrollmentRepositoryProvider, loginUseCaseProvider, memberInfoRepositoryProvider, roleUseCaseProvider, classListRepositoryProvider, centerInfoRepositoryProvider, roleInfoRepositoryProvider);
   }

   /**
    * Each static inject method writes exactly one activity field and nothing else, so the field
    * must be visible from this package; calling one twice simply overwrites the earlier value.
    */
   public static void injectCenterInfoRepository(AdminBabyActivity activity, CenterCache centerInfoRepository) {
      activity.centerInfoRepository = centerInfoRepository;
   }

   public static void injectCenterRepository(AdminBabyActivity activity, CenterApi centerRepository) {
      activity.centerRepository = centerRepository;
   }

   public static void injectChildRepository(AdminBabyActivity activity, ChildService childRepository) {
      activity.childRepository = childRepository;
   }

   public static void injectClassListRepository(AdminBabyActivity activity, ClassRepository classListRepository) {
      activity.classListRepository = classListRepository;
   }

   public static void injectClassRepository(AdminBabyActivity activity, ClassService classRepository) {
      activity.classRepository = classRepository;
   }

   public static void injectEnrollmentRepository(AdminBabyActivity activity, EnrollmentRepository enrollmentRepository) {
      activity.enrollmentRepository = enrollmentRepository;
   }

   public static void injectInviteRepository(AdminBabyActivity activity, InviteService inviteRepository) {
      activity.inviteRepository = inviteRepository;
   }

   /**
    * The value typed SettingsRepository goes into the field named loginUseCase; the pairing
    * follows this signature, not the names.
    */
   public static void injectLoginUseCase(AdminBabyActivity activity, SettingsRepository loginUseCase) {
      activity.loginUseCase = loginUseCase;
   }

   public static void injectMemberInfoRepository(AdminBabyActivity activity, UserSession memberInfoRepository) {
      activity.memberInfoRepository = memberInfoRepository;
   }

   public static void injectRoleInfoRepository(AdminBabyActivity activity, UserRoleState roleInfoRepository) {
      activity.roleInfoRepository = roleInfoRepository;
   }

   public static void injectRoleUseCase(AdminBabyActivity activity, RoleUseCase roleUseCase) {
      activity.roleUseCase = roleUseCase;
   }

   /**
    * Takes a value from every provider in turn and assigns it, the class repository first and the
    * role info repository last. Whether get() hands back a shared or a fresh object depends on how
    * each provider was bound, so a second call may replace fields with new instances. If a
    * provider throws, the fields assigned before it keep their values and the later ones stay
    * unset.
    */
   public void injectMembers(AdminBabyActivity activity) {
      injectClassRepository(activity, (ClassService)this.classRepositoryProvider.get());
      injectChildRepository(activity, (ChildService)this.childRepositoryProvider.get());
      injectCenterRepository(activity, (CenterApi)this.centerRepositoryProvider.get());
      injectInviteRepository(activity, (InviteService)this.inviteRepositoryProvider.get());
      injectEnrollmentRepository(activity, (EnrollmentRepository)this.enrollmentRepositoryProvider.get());
      injectLoginUseCase(activity, (SettingsRepository)this.loginUseCaseProvider.get());
      injectMemberInfoRepository(activity, (UserSession)this.memberInfoRepositoryProvider.get());
      injectRoleUseCase(activity, (RoleUseCase)this.roleUseCaseProvider.get());
      injectClassListRepository(activity, (ClassRepository)this.classListRepositoryProvider.get());
      injectCenterInfoRepository(activity, (CenterCache)this.centerInfoRepositoryProvider.get());
      injectRoleInfoRepository(activity, (UserRoleState)this.roleInfoRepositoryProvider.get());
   }
}
