/*
 * Fills nine dependency fields of a UserProfileActivity as a Dagger MembersInjector. The
 * constructor or create keeps the providers in final fields without calling them. Each
 * injectMembers call asks every provider for one value, casts it to the field's type and assigns
 * it through a public static setter. These setters can also set a single field directly.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.AdmissionInfoApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ChildList;
import com.talsaro.data.repository.ChildService;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.data.usecase.KageUseCase;
import javax.inject.Provider;
import dagger.MembersInjector;
import com.talsaro.data.repository.UserSession;

public final class UserProfileActivityMembersInjector implements MembersInjector {
  /**
   * Raw Provider fields whose value types are fixed only by the casts in injectMembers; for
   * example, erpRepositoryProvider must yield an AdmissionInfoApi and userRepositoryProvider a
   * UserApi.
   */
  public final Provider roleUseCaseProvider;

  public final Provider childRepositoryProvider;

  public final Provider userRepositoryProvider;

  public final Provider erpRepositoryProvider;

  public final Provider kageUseCaseProvider;

  public final Provider memberInfoRepositoryProvider;

  public final Provider childListRepositoryProvider;

  public final Provider centerInfoRepositoryProvider;

  public final Provider roleInfoRepositoryProvider;

  /**
   * Only stores the providers, so no dependency is obtained until injection. Because all nine
   * parameters are raw Providers, a swapped pair compiles and appears later as a
   * ClassCastException.
   */
  public UserProfileActivityMembersInjector(Provider roleUseCaseProvider,
      Provider childRepositoryProvider, Provider userRepositoryProvider,
      Provider erpRepositoryProvider, Provider kageUseCaseProvider,
      Provider memberInfoRepositoryProvider,
      Provider childListRepositoryProvider,
      Provider centerInfoRepositoryProvider,
      Provider roleInfoRepositoryProvider) {
    this.roleUseCaseProvider = roleUseCaseProvider;
    this.childRepositoryProvider = childRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.erpRepositoryProvider = erpRepositoryProvider;
    this.kageUseCaseProvider = kageUseCaseProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.childListRepositoryProvider = childListRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  /**
   * Forwards the nine providers to the constructor in the same order and returns the injector as
   * the MembersInjector interface.
   */
  public static MembersInjector create(
      Provider roleUseCaseProvider, Provider childRepositoryProvider,
      Provider userRepositoryProvider, Provider erpRepositoryProvider,
      Provider kageUseCaseProvider,
      Provider memberInfoRepositoryProvider,
      Provider childListRepositoryProvider,
      Provider centerInfoRepositoryProvider,
      Provider roleInfoRepositoryProvider) {
    return new UserProfileActivityMembersInjector(roleUseCaseProvider, childRepositoryProvider, userRepositoryProvider, erpRepositoryProvider, kageUseCaseProvider, memberInfoRepositoryProvider, childListRepositoryProvider, centerInfoRepositoryProvider, roleInfoRepositoryProvider);
  }

  /**
   * An object that is not a UserProfileActivity throws ClassCastException before any provider is
   * called.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((UserProfileActivity) instance);
  }

  /**
   * Requests each provider once, in field order. If one get() or cast throws, the earlier fields
   * remain assigned and the later ones are left as they were. Calling it again replaces all nine
   * fields with new provider results.
   */
  public void injectMembers(UserProfileActivity instance) {
    injectRoleUseCase(instance, (RoleUseCase) roleUseCaseProvider.get());
    injectChildRepository(instance, (ChildService) childRepositoryProvider.get());
    injectUserRepository(instance, (UserApi) userRepositoryProvider.get());
    injectErpRepository(instance, (AdmissionInfoApi) erpRepositoryProvider.get());
    injectKageUseCase(instance, (KageUseCase) kageUseCaseProvider.get());
    injectMemberInfoRepository(instance, (UserSession) memberInfoRepositoryProvider.get());
    injectChildListRepository(instance, (ChildList) childListRepositoryProvider.get());
    injectCenterInfoRepository(instance, (CenterCache) centerInfoRepositoryProvider.get());
    injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
  }

  /**
   * Each setter writes its argument straight into the activity field, null included.
   */
  public static void injectRoleUseCase(UserProfileActivity instance, RoleUseCase roleUseCase) {
    instance.roleUseCase = roleUseCase;
  }

  public static void injectChildRepository(UserProfileActivity instance,
      ChildService childRepository) {
    instance.childRepository = childRepository;
  }

  public static void injectUserRepository(UserProfileActivity instance, UserApi userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectErpRepository(UserProfileActivity instance,
      AdmissionInfoApi erpRepository) {
    instance.erpRepository = erpRepository;
  }

  public static void injectKageUseCase(UserProfileActivity instance, KageUseCase kageUseCase) {
    instance.kageUseCase = kageUseCase;
  }

  public static void injectMemberInfoRepository(UserProfileActivity instance,
      UserSession memberInfoRepository) {
    // The UserSession is stored as is, with no narrowing to an implementation class.
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectChildListRepository(UserProfileActivity instance,
      ChildList childListRepository) {
    instance.childListRepository = childListRepository;
  }

  public static void injectCenterInfoRepository(UserProfileActivity instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }

  /**
   * Last in the injection order, so it is not reached if any earlier provider or cast fails.
   */
  public static void injectRoleInfoRepository(UserProfileActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }
}
