package com.talsaro.data.repository;

import api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds the IPTV repository: constructor injection first, then the base repository's role change
 * and IO dispatcher fields.
 */
public final class KtIptvRepositoryFactory implements Factory<KtIptvRepositoryImpl> {
  public final Provider<ApiService> apiClientProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public KtIptvRepositoryFactory(Provider<ApiService> apiClientProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiClientProvider = apiClientProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public KtIptvRepositoryImpl get() {
    // Member injection must follow construction, and the instance is not ready for use until both
    // fields are set.
    KtIptvRepositoryImpl instance = newInstance(apiClientProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static KtIptvRepositoryFactory create(Provider<ApiService> apiClientProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new KtIptvRepositoryFactory(apiClientProvider, roleChangeProvider, ioDispatcherProvider);
  }

  /**
   * Only the API client goes through the constructor; the other two dependencies are
   * field-injected by get.
   */
  public static KtIptvRepositoryImpl newInstance(ApiService apiClient) {
    return new KtIptvRepositoryImpl(apiClient);
  }
}
