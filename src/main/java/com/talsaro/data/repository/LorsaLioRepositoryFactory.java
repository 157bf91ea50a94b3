/*
 * Dagger factory producing a fresh LorsaLioRepositoryImpl on each get() call. It first builds the
 * repository from the API service through newInstance. It then sets the role change and IO
 * dispatcher through BaseRepositoryMembersInjector. Each get() pulls a value from all three
 * providers, so what they return decides whether dependencies are shared. The static create wraps
 * the providers, and newInstance skips injection.
 */
package com.talsaro.data.repository;

import api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LorsaLioRepositoryFactory implements Factory<LorsaLioRepositoryImpl> {
  public final Provider<ApiService> apiClientProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LorsaLioRepositoryFactory(Provider<ApiService> apiClientProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiClientProvider = apiClientProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LorsaLioRepositoryImpl get() {
    // Member injection happens after construction, so the LorsaLioRepositoryImpl constructor sees
    // neither injected value.
    LorsaLioRepositoryImpl instance = newInstance(apiClientProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static LorsaLioRepositoryFactory create(Provider<ApiService> apiClientProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LorsaLioRepositoryFactory(apiClientProvider, roleChangeProvider, ioDispatcherProvider);
  }

  public static LorsaLioRepositoryImpl newInstance(ApiService apiClient) {
    return new LorsaLioRepositoryImpl(apiClient);
  }
}
