/*
 * Dagger factory for ThirdPartyRepositoryImpl. Unlike the single-argument repository factories, it
 * passes two constructor arguments: the API service and a DebugPreference taken from
 * thirdPartyClientProvider. After construction, get() sets the role change and IO dispatcher
 * through BaseRepositoryMembersInjector. Each call returns a new repository and reads every
 * provider once. The static create mirrors the constructor's four providers.
 */
package com.talsaro.data.repository;

import api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import board.cache.DebugPreference;

public final class ThirdPartyRepositoryFactory implements Factory<ThirdPartyRepositoryImpl> {
  public final Provider<ApiService> apiClientProvider;

  /**
   * Supplies a DebugPreference despite its name, and is passed as the second constructor argument.
   */
  public final Provider<DebugPreference> thirdPartyClientProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ThirdPartyRepositoryFactory(Provider<ApiService> apiClientProvider,
      Provider<DebugPreference> thirdPartyClientProvider, Provider<RoleChange> roleChangeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiClientProvider = apiClientProvider;
    this.thirdPartyClientProvider = thirdPartyClientProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ThirdPartyRepositoryImpl get() {
    // Both constructor dependencies are resolved first. The injected members are assigned only
    // after the object exists, so the constructor cannot use them.
    ThirdPartyRepositoryImpl instance = newInstance(apiClientProvider.get(), thirdPartyClientProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static ThirdPartyRepositoryFactory create(Provider<ApiService> apiClientProvider,
      Provider<DebugPreference> thirdPartyClientProvider, Provider<RoleChange> roleChangeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ThirdPartyRepositoryFactory(apiClientProvider, thirdPartyClientProvider, roleChangeProvider, ioDispatcherProvider);
  }

  public static ThirdPartyRepositoryImpl newInstance(ApiService apiClient,
      DebugPreference thirdPartyClient) {
    return new ThirdPartyRepositoryImpl(apiClient, thirdPartyClient);
  }
}
