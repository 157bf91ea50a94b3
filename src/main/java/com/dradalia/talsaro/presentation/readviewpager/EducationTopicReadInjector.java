/*
 * Dagger members injector that fills three fields of a ReadViewPagerBaseActivity: a TokenStorage,
 * a ChildUseCase and an AppConfigRepository. Each value is fetched from its own Provider at the
 * moment of injection, so the binding's scope decides whether the activity gets a shared or a
 * fresh object. The static inject methods each set one field and can be called alone; the typed
 * injectMembers runs all three in a fixed order.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EducationTopicReadInjector implements MembersInjector {
  /**
   * Providers are raw types; injectMembers casts each result to the type its field needs, so a
   * wrong binding fails with ClassCastException only at injection.
   */
  public final Provider oAuthTokenRepositoryProvider;

  public final Provider allInfoUseCaseProvider;

  public final Provider globalSettingRepositoryProvider;

  public EducationTopicReadInjector(Provider oAuthTokenRepositoryProvider,
      Provider allInfoUseCaseProvider,
      Provider globalSettingRepositoryProvider) {
    this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.globalSettingRepositoryProvider = globalSettingRepositoryProvider;
  }

  public static <VM extends BaseViewModel> MembersInjector create(
      Provider oAuthTokenRepositoryProvider,
      Provider allInfoUseCaseProvider,
      Provider globalSettingRepositoryProvider) {
    return new EducationTopicReadInjector(oAuthTokenRepositoryProvider, allInfoUseCaseProvider, globalSettingRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped entry point casts to ReadViewPagerBaseActivity; any other object throws
    // ClassCastException here.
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

  public void injectMembers(ReadViewPagerBaseActivity instance) {
    injectOAuthTokenRepository(instance, (TokenStorage) oAuthTokenRepositoryProvider.get());
    injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
    injectGlobalSettingRepository(instance, (AppConfigRepository) globalSettingRepositoryProvider.get());
  }
}
