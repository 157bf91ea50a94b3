/*
 * Fills a MainDataCallFragment's injected fields from ten providers. The providers are stored as
 * given, and each get() is called only when injectMembers runs. Each value is cast to its concrete
 * type and handed to a static setter. The error handler is the exception: it goes through the base
 * fragment's injector, and the remaining nine are assigned directly to package-visible fields on
 * the fragment.
 */
package com.dradalia.talsaro.datacall;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.SendBirdCallRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.UpdateCheckUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.AppPreference;

public final class MainDataCallFragmentInjector implements MembersInjector<MainDataCallFragment> {
  /**
   * Supplies the KApiErrorHandler passed to the base fragment's setter.
   */
  public final Provider errorHandlerProvider;

  /**
   * Supplies the call repository stored in the fragment's kinolinkRepository field.
   */
  public final Provider kinolinkRepositoryProvider;

  /**
   * Supplies the UpdateCheckUseCase.
   */
  public final Provider kinoLinkCheckUpdateUseCaseProvider;

  public final Provider sendBirdInitializeUseCaseProvider;

  /**
   * Supplies the AppPreference instance.
   */
  public final Provider appPreferenceProvider;

  /**
   * Supplies the UserSession stored as memberInfoRepository.
   */
  public final Provider memberInfoRepositoryProvider;

  public final Provider roleUseCaseProvider;

  /**
   * Supplies the CenterCache stored as centerInfoRepository.
   */
  public final Provider centerInfoRepositoryProvider;

  /**
   * Supplies the ChildUseCase stored as allInfoUseCase.
   */
  public final Provider allInfoUseCaseProvider;

  /**
   * Supplies the UserRoleState stored as roleInfoRepository.
   */
  public final Provider roleInfoRepositoryProvider;

  /**
   * All parameters are raw Providers, so passing them in the wrong order still compiles but fails
   * with ClassCastException on the first injection.
   */
  public MainDataCallFragmentInjector(Provider errorHandlerProvider,
      Provider kinolinkRepositoryProvider, Provider kinoLinkCheckUpdateUseCaseProvider,
      Provider sendBirdInitializeUseCaseProvider, Provider appPreferenceProvider,
      Provider memberInfoRepositoryProvider, Provider roleUseCaseProvider,
      Provider centerInfoRepositoryProvider, Provider allInfoUseCaseProvider,
      Provider roleInfoRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.kinolinkRepositoryProvider = kinolinkRepositoryProvider;
    this.kinoLinkCheckUpdateUseCaseProvider = kinoLinkCheckUpdateUseCaseProvider;
    this.sendBirdInitializeUseCaseProvider = sendBirdInitializeUseCaseProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.roleUseCaseProvider = roleUseCaseProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  /**
   * Static factory that takes arguments in the same order as the constructor and returns the
   * injector as a plain MembersInjector.
   */
  public static MembersInjector create(Provider errorHandlerProvider,
      Provider kinolinkRepositoryProvider, Provider kinoLinkCheckUpdateUseCaseProvider,
      Provider sendBirdInitializeUseCaseProvider, Provider appPreferenceProvider,
      Provider memberInfoRepositoryProvider, Provider roleUseCaseProvider,
      Provider centerInfoRepositoryProvider, Provider allInfoUseCaseProvider,
      Provider roleInfoRepositoryProvider) {
    return new MainDataCallFragmentInjector(errorHandlerProvider, kinolinkRepositoryProvider, 
        kinoLinkCheckUpdateUseCaseProvider, sendBirdInitializeUseCaseProvider, appPreferenceProvider, 
        memberInfoRepositoryProvider, roleUseCaseProvider, centerInfoRepositoryProvider, 
        allInfoUseCaseProvider, roleInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(MainDataCallFragment instance) {
    // The error handler is declared on the base fragment, so its setter lives in that class's
    // injector.
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    // Every setter below is a single field assignment, so it can also be called alone to set one
    // dependency.
    injectKinolinkRepository(instance, (SendBirdCallRepository) kinolinkRepositoryProvider.get());
    injectKinoLinkCheckUpdateUseCase(instance, (UpdateCheckUseCase) kinoLinkCheckUpdateUseCaseProvider.get());
    injectSendBirdInitializeUseCase(instance, (SendBirdInitializeUseCase) sendBirdInitializeUseCaseProvider.get());
    injectAppPreference(instance, (AppPreference) appPreferenceProvider.get());
    injectMemberInfoRepository(instance, (UserSession) memberInfoRepositoryProvider.get());
    injectRoleUseCase(instance, (RoleUseCase) roleUseCaseProvider.get());
    injectCenterInfoRepository(instance, (CenterCache) centerInfoRepositoryProvider.get());
    injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
    injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
  }

  /**
   * Writes straight to the field, which must stay visible to this package.
   */
  public static void injectKinolinkRepository(MainDataCallFragment instance,
      SendBirdCallRepository kinolinkRepository) {
    instance.kinolinkRepository = kinolinkRepository;
  }

  public static void injectKinoLinkCheckUpdateUseCase(MainDataCallFragment instance,
      UpdateCheckUseCase kinoLinkCheckUpdateUseCase) {
    instance.kinoLinkCheckUpdateUseCase = kinoLinkCheckUpdateUseCase;
  }

  public static void injectSendBirdInitializeUseCase(MainDataCallFragment instance,
      SendBirdInitializeUseCase sendBirdInitializeUseCase) {
    instance.sendBirdInitializeUseCase = sendBirdInitializeUseCase;
  }

  public static void injectAppPreference(MainDataCallFragment instance,
      AppPreference appPreference) {
    instance.appPreference = appPreference;
  }

  public static void injectMemberInfoRepository(MainDataCallFragment instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectRoleUseCase(MainDataCallFragment instance, RoleUseCase roleUseCase) {
    instance.roleUseCase = roleUseCase;
  }

  public static void injectCenterInfoRepository(MainDataCallFragment instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }

  public static void injectAllInfoUseCase(MainDataCallFragment instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  public static void injectRoleInfoRepository(MainDataCallFragment instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }
}
