/*
 * Fills the injectable fields of a NoticeReadFragment from ten Dagger providers. create forwards
 * its arguments to the constructor, which only stores them. injectMembers later calls get() on
 * every provider and hands each value to a static setter. The setters run from the top of the
 * fragment hierarchy down: BaseFragment's error handler, BaseFragmentBVM's haptic service, the
 * seven read view pager fields, and last this fragment's own kageUseCase. No other state is kept,
 * so one injector can serve many fragments.
 */
package com.dradalia.talsaro.presentation.notice;

import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.data.usecase.KageUseCase;

import dagger.MembersInjector;

import haptic.HapticService;

import javax.inject.Provider;

import board.cache.AppPreference;
import board.cache.UserPreference;

public final class NoticeReadMembersInjector implements MembersInjector<NoticeReadFragment> {
  /**
   * Holding Providers defers resolution: nothing is created until injectMembers calls get(), once
   * per provider on each call.
   */
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public final Provider<HapticService> hapticServiceProvider;

  public final Provider<AppPreference> appPreferenceProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<AppConfigRepository> globalSettingRepositoryProvider;

  public final Provider<CenterCache> centerInfoRepositoryProvider;

  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public final Provider<UserPreference> userPreferenceProvider;

  public final Provider<KageUseCase> kageUseCaseProvider;

  /**
   * Stores the providers without calling them; a null provider shows up only later, as a
   * NullPointerException inside injectMembers.
   */
  public NoticeReadMembersInjector(Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<AppConfigRepository> globalSettingRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<UserPreference> userPreferenceProvider, Provider<KageUseCase> kageUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.globalSettingRepositoryProvider = globalSettingRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.kageUseCaseProvider = kageUseCaseProvider;
  }

  /**
   * Same parameter order as the constructor; returning the interface type keeps callers
   * independent of this class.
   */
  public static MembersInjector<NoticeReadFragment> create(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<AppConfigRepository> globalSettingRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<UserPreference> userPreferenceProvider, Provider<KageUseCase> kageUseCaseProvider) {
    return new NoticeReadMembersInjector(errorHandlerProvider, hapticServiceProvider, appPreferenceProvider, memberInfoRepositoryProvider, globalSettingRepositoryProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, userPreferenceProvider, kageUseCaseProvider);
  }

  /**
   * If any provider throws partway, fields set by earlier lines stay set and later ones keep their
   * previous values.
   */
  @Override
  public void injectMembers(NoticeReadFragment instance) {
    com.dradalia.talsaro.fragment.BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    com.dradalia.talsaro.presentation.core.BaseFragmentBVMMembersInjector.injectHapticService(instance, hapticServiceProvider.get());
    com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerFragmentMembersInjector.injectAppPreference(instance, appPreferenceProvider.get());
    com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerFragmentMembersInjector.injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerFragmentMembersInjector.injectGlobalSettingRepository(instance, globalSettingRepositoryProvider.get());
    com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerFragmentMembersInjector.injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerFragmentMembersInjector.injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
    com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerFragmentMembersInjector.injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerFragmentMembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
    // kageUseCase is the one field this fragment declares itself, so it is set last through the
    // local setter.
    injectKageUseCase(instance, kageUseCaseProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance; it assigns directly
   * with no null check, which needs the field to stay visible to this package.
   */
  public static void injectKageUseCase(NoticeReadFragment instance, KageUseCase kageUseCase) {
    instance.kageUseCase = kageUseCase;
  }
}
