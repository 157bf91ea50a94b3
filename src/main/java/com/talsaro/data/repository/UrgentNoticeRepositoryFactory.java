/*
 * Dagger factory that assembles an UrgentNoticeRepositoryImpl on each get(). It passes the API
 * service to the constructor, then completes the object by injecting the role change and IO
 * dispatcher through BaseRepositoryMembersInjector. Because a new instance is made per call, any
 * sharing must come from the surrounding component. The static newInstance leaves both injected
 * members unset.
 */
package com.talsaro.data.repository;

import api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UrgentNoticeRepositoryFactory implements Factory<UrgentNoticeRepositoryImpl> {
  public final Provider<ApiService> apiClientProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UrgentNoticeRepositoryFactory(Provider<ApiService> apiClientProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiClientProvider = apiClientProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UrgentNoticeRepositoryImpl get() {
    // Construction precedes injection, so the constructor must not depend on role change or the
    // dispatcher.
    UrgentNoticeRepositoryImpl instance = newInstance(apiClientProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static UrgentNoticeRepositoryFactory create(Provider<ApiService> apiClientProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UrgentNoticeRepositoryFactory(apiClientProvider, roleChangeProvider, ioDispatcherProvider);
  }

  public static UrgentNoticeRepositoryImpl newInstance(ApiService apiClient) {
    return new UrgentNoticeRepositoryImpl(apiClient);
  }
}
