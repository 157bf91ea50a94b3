/*
 * Builds SearchNoticeViewModel instances for Dagger. get() passes the notice repository, app
 * preference and role state to the constructor, then sets the error handler through the base view
 * model's injector. The static create method builds a factory, and newInstance builds a view model
 * with its constructor arguments only.
 */
package com.dradalia.talsaro.presentation.notice.search;

import com.talsaro.data.repository.NoticeRepository;
import com.talsaro.data.repository.UserRoleState;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import board.cache.AppPreference;

public final class SearchNoticeViewModelFactory implements Factory<SearchNoticeViewModel> {
  public final Provider<NoticeRepository> repositoryProvider;

  public final Provider<AppPreference> preferenceProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public SearchNoticeViewModelFactory(Provider<NoticeRepository> repositoryProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SearchNoticeViewModel get() {
    // The error handler is set only after the constructor returns, so code run during construction
    // cannot use it.
    SearchNoticeViewModel instance = newInstance(repositoryProvider.get(), preferenceProvider.get(), roleInfoRepositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the constructor's order. Their four types differ, so a swapped pair
   * does not compile.
   */
  public static SearchNoticeViewModelFactory create(
      Provider<NoticeRepository> repositoryProvider, Provider<AppPreference> preferenceProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new SearchNoticeViewModelFactory(repositoryProvider, preferenceProvider, roleInfoRepositoryProvider, errorHandlerProvider);
  }

  /**
   * This method does not set the error handler.
   */
  public static SearchNoticeViewModel newInstance(NoticeRepository repository,
      AppPreference preference, UserRoleState roleInfoRepository) {
    return new SearchNoticeViewModel(repository, preference, roleInfoRepository);
  }
}
