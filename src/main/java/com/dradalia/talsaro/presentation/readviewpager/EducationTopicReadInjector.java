package com.dradalia.talsaro.presentation.readviewpager;

import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.MembersInjector;

/**
 * Fills three fields of ReadViewPagerBaseActivity. A value of another type passed to
 * injectMembers(Object) throws ClassCastException.
 */
public final class EducationTopicReadInjector implements MembersInjector {
  public final Kg.a_2 oAuthTokenRepositoryProvider;

  public final Kg.a_2 allInfoUseCaseProvider;

  public final Kg.a_2 globalSettingRepositoryProvider;

  /**
   * All three parameters share one type. Keep the order in line with create() and the field names.
   */
  public EducationTopicReadInjector(Kg.a_2 oAuthTokenRepositoryProvider,
      Kg.a_2 allInfoUseCaseProvider,
      Kg.a_2 globalSettingRepositoryProvider) {
    this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.globalSettingRepositoryProvider = globalSettingRepositoryProvider;
  }

  public static <VM extends BaseViewModel> MembersInjector create(
      Kg.a_2 oAuthTokenRepositoryProvider,
      Kg.a_2 allInfoUseCaseProvider,
      Kg.a_2 globalSettingRepositoryProvider) {
    return new EducationTopicReadInjector(oAuthTokenRepositoryProvider, allInfoUseCaseProvider, globalSettingRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((ReadViewPagerBaseActivity) instance);
  }

  public static <VM extends BaseViewModel> void injectOAuthTokenRepository(
      ReadViewPagerBaseActivity instance, TokenStorage oAuthTokenRepository) {
    instance.oAuthTokenRepository = oAuthTokenRepository;
  }

  public static <VM extends BaseViewModel> void injectAllInfoUseCase(
      ReadViewPagerBaseActivity instance, ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  public static <VM extends BaseViewModel> void injectGlobalSettingRepository(
      ReadViewPagerBaseActivity instance, AppConfigRepository globalSettingRepository) {
    instance.globalSettingRepository = globalSettingRepository;
  }

  /**
   * Each get() result is cast when injected, so a wrongly wired field fails here.
   */
  public void injectMembers(ReadViewPagerBaseActivity instance) {
    injectOAuthTokenRepository(instance, (TokenStorage) oAuthTokenRepositoryProvider.get());
    injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
    injectGlobalSettingRepository(instance, (AppConfigRepository) globalSettingRepositoryProvider.get());
  }
}
