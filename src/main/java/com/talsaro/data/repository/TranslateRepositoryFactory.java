/*
 * Dagger factory creating a new TranslateRepositoryImpl per get() call. newInstance constructs it
 * from the API service only. get() then injects the role change and IO dispatcher through
 * BaseRepositoryMembersInjector, reading each of the three providers once per call. The static
 * create builds the factory; newInstance alone yields a repository without those two members.
 */
package com.talsaro.data.repository;

import api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TranslateRepositoryFactory implements Factory<TranslateRepositoryImpl> {
  public final Provider<ApiService> apiClientProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TranslateRepositoryFactory(Provider<ApiService> apiClientProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiClientProvider = apiClientProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TranslateRepositoryImpl get() {
    // The repository is built before either injection, so its constructor runs with role change
    // and dispatcher still unset.
    TranslateRepositoryImpl instance = newInstance(apiClientProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static TranslateRepositoryFactory create(Provider<ApiService> apiClientProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TranslateRepositoryFactory(apiClientProvider, roleChangeProvider, ioDispatcherProvider);
  }

  public static TranslateRepositoryImpl newInstance(ApiService apiClient) {
    return new TranslateRepositoryImpl(apiClient);
  }
}
