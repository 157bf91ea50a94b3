/*
 * Dagger members injector for ReadViewPagerBaseFragment that sets nine dependencies, each fetched
 * from its own Provider at injection time. The API error handler and haptic service go through the
 * injectors of the base fragment classes; the other seven go through this class's static inject
 * methods, each of which assigns one field. create only forwards its nine providers to the
 * constructor in the same order, and the untyped injectMembers casts and delegates to the typed
 * one, which does the work.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import androidx.viewbinding.ViewBinding;

import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVMMembersInjector;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.MembersInjector;
import haptic.HapticService;
import board.cache.AppPreference;
import board.cache.UserPreference;
import javax.inject.Provider;
import com.talsaro.data.repository.UserSession;

public final class ReadViewPagerFragmentMembersInjector implements MembersInjector {
  /**
   * Providers are held untyped; each get result is cast to its field's type in injectMembers, so a
   * provider bound to the wrong type fails with ClassCastException at injection, not at
   * construction.
   */
  public final Provider errorHandlerProvider;

  public final Provider hapticServiceProvider;

  public final Provider appPreferenceProvider;

  public final Provider memberInfoRepositoryProvider;

  public final Provider globalSettingRepositoryProvider;

  public final Provider centerInfoRepositoryProvider;

  public final Provider allInfoUseCaseProvider;

  public final Provider roleInfoRepositoryProvider;

  public final Provider userPreferenceProvider;

  /**
   * All nine parameters share the raw Provider type, so swapping two still compiles and only shows
   * up as a ClassCastException, or as the wrong object if both casts happen to fit.
   */
  public ReadViewPagerFragmentMembersInjector(Provider errorHandlerProvider,
      Provider hapticServiceProvider, Provider appPreferenceProvider,
      Provider memberInfoRepositoryProvider,
      Provider globalSettingRepositoryProvider,
      Provider centerInfoRepositoryProvider,
      Provider allInfoUseCaseProvider,
      Provider roleInfoRepositoryProvider,
      Provider userPreferenceProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.globalSettingRepositoryProvider = globalSettingRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  /**
   * Arguments are taken and passed on in exactly the constructor's order.
   */
  public static <VB extends ViewBinding, VM extends BaseViewModel> MembersInjector create(
      Provider errorHandlerProvider,
      Provider hapticServiceProvider, Provider appPreferenceProvider,
      Provider memberInfoRepositoryProvider,
      Provider globalSettingRepositoryProvider,
      Provider centerInfoRepositoryProvider,
      Provider allInfoUseCaseProvider,
      Provider roleInfoRepositoryProvider,
      Provider userPreferenceProvider) {
    return new ReadViewPagerFragmentMembersInjector(errorHandlerProvider, hapticServiceProvider, appPreferenceProvider, memberInfoRepositoryProvider, globalSettingRepositoryProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, userPreferenceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a ReadViewPagerBaseFragment throws ClassCastException here.
    injectMembers((ReadViewPagerBaseFragment) instance);
  }

  /**
   * Each static setter writes one field with no null check, so a null from a provider is stored as
   * is.
   */
  public static <VB extends ViewBinding, VM extends BaseViewModel> void injectAllInfoUseCase(
      ReadViewPagerBaseFragment<VB, VM> instance, ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> void injectAppPreference(
      ReadViewPagerBaseFragment<VB, VM> instance, AppPreference appPreference) {
    instance.appPreference = appPreference;
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> void injectCenterInfoRepository(
      ReadViewPagerBaseFragment<VB, VM> instance, CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> void injectGlobalSettingRepository(
      ReadViewPagerBaseFragment<VB, VM> instance, AppConfigRepository globalSettingRepository) {
    instance.globalSettingRepository = globalSettingRepository;
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> void injectMemberInfoRepository(
      ReadViewPagerBaseFragment<VB, VM> instance, UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> void injectRoleInfoRepository(
      ReadViewPagerBaseFragment<VB, VM> instance, UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> void injectUserPreference(
      ReadViewPagerBaseFragment<VB, VM> instance, UserPreference userPreference) {
    instance.userPreference = userPreference;
  }

  public void injectMembers(ReadViewPagerBaseFragment<ViewBinding, BaseViewModel> instance) {
    // Base-class fields are set first, through the BaseFragment and BaseFragmentBVM injectors,
    // then the fields declared on ReadViewPagerBaseFragment; every get call happens here, so an
    // unscoped binding yields a new object for each fragment.
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) hapticServiceProvider.get());
    injectAppPreference(instance, (AppPreference) appPreferenceProvider.get());
    injectMemberInfoRepository(instance, (UserSession) memberInfoRepositoryProvider.get());
    injectGlobalSettingRepository(instance, (AppConfigRepository) globalSettingRepositoryProvider.get());
    injectCenterInfoRepository(instance, (CenterCache) centerInfoRepositoryProvider.get());
    injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
    injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
    injectUserPreference(instance, (UserPreference) userPreferenceProvider.get());
  }
}
