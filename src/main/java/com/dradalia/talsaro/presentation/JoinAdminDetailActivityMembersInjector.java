/*
 * Fills eight dependency fields of a JoinAdminDetailActivity as a Dagger MembersInjector.
 * Providers are stored by the constructor or create and left untouched until injectMembers. That
 * method requests one value from each provider, casts it to the type the field expects and assigns
 * it through the matching static setter. The setters are public and static, so a single field can
 * be set without an injector instance.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.CenterService;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.ContactInfoProvider;

import app.talsaro.facade.SettingsRepository;
import javax.inject.Provider;
import dagger.MembersInjector;
import com.talsaro.data.repository.UserSession;

public final class JoinAdminDetailActivityMembersInjector implements MembersInjector {
  /**
   * Raw Provider fields: value types are enforced only by the casts in injectMembers. For example,
   * loginUseCaseProvider must yield a SettingsRepository and joinRepositoryProvider a
   * CenterService.
   */
  public final Provider loginUseCaseProvider;

  public final Provider joinRepositoryProvider;

  public final Provider centerRepositoryProvider;

  public final Provider memberInfoRepositoryProvider;

  public final Provider centerInfoRepositoryProvider;

  public final Provider contactUseCaseProvider;

  public final Provider allInfoUseCaseProvider;

  public final Provider roleInfoRepositoryProvider;

  /**
   * All parameters share the raw Provider type, so a swapped pair compiles. It surfaces only as a
   * ClassCastException when injectMembers casts the wrong object.
   */
  public JoinAdminDetailActivityMembersInjector(
      Provider loginUseCaseProvider,
      Provider joinRepositoryProvider, Provider centerRepositoryProvider,
      Provider memberInfoRepositoryProvider,
      Provider centerInfoRepositoryProvider,
      Provider contactUseCaseProvider,
      Provider allInfoUseCaseProvider,
      Provider roleInfoRepositoryProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.joinRepositoryProvider = joinRepositoryProvider;
    this.centerRepositoryProvider = centerRepositoryProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  /**
   * Forwards the eight providers to the constructor in the same order and returns the injector as
   * the MembersInjector interface.
   */
  public static MembersInjector create(
      Provider loginUseCaseProvider,
      Provider joinRepositoryProvider, Provider centerRepositoryProvider,
      Provider memberInfoRepositoryProvider,
      Provider centerInfoRepositoryProvider,
      Provider contactUseCaseProvider,
      Provider allInfoUseCaseProvider,
      Provider roleInfoRepositoryProvider) {
    return new JoinAdminDetailActivityMembersInjector(loginUseCaseProvider, joinRepositoryProvider, centerRepositoryProvider, memberInfoRepositoryProvider, centerInfoRepositoryProvider, contactUseCaseProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider);
  }

  /**
   * An object that is not a JoinAdminDetailActivity throws ClassCastException before any provider
   * is called.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((JoinAdminDetailActivity) instance);
  }

  /**
   * Calls each provider once per injection, in field order. If a get() or cast fails, earlier
   * fields stay assigned and later ones keep their previous values; a second call replaces all
   * eight.
   */
  public void injectMembers(JoinAdminDetailActivity instance) {
    injectLoginUseCase(instance, (SettingsRepository) loginUseCaseProvider.get());
    injectJoinRepository(instance, (CenterService) joinRepositoryProvider.get());
    injectCenterRepository(instance, (CenterApi) centerRepositoryProvider.get());
    injectMemberInfoRepository(instance, (UserSession) memberInfoRepositoryProvider.get());
    injectCenterInfoRepository(instance, (CenterCache) centerInfoRepositoryProvider.get());
    injectContactUseCase(instance, (ContactInfoProvider) contactUseCaseProvider.get());
    injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
    injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
  }

  /**
   * Each setter stores its argument as given, null included, with no check.
   */
  public static void injectLoginUseCase(JoinAdminDetailActivity instance,
      SettingsRepository loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectJoinRepository(JoinAdminDetailActivity instance,
      CenterService joinRepository) {
    instance.joinRepository = joinRepository;
  }

  public static void injectCenterRepository(JoinAdminDetailActivity instance,
      CenterApi centerRepository) {
    instance.centerRepository = centerRepository;
  }

  public static void injectMemberInfoRepository(JoinAdminDetailActivity instance,
      UserSession memberInfoRepository) {
    // Unlike the BabyRegisterActivity setter, this stores the UserSession without a downcast, so
    // any implementation is accepted.
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectCenterInfoRepository(JoinAdminDetailActivity instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }

  public static void injectContactUseCase(JoinAdminDetailActivity instance,
      ContactInfoProvider contactUseCase) {
    instance.contactUseCase = contactUseCase;
  }

  public static void injectAllInfoUseCase(JoinAdminDetailActivity instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  /**
   * Last setter in the injection order, so it is the first one skipped if an earlier provider
   * throws.
   */
  public static void injectRoleInfoRepository(JoinAdminDetailActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }
}
