/*
 * Dagger factory that returns a new MedicationRepositoryImpl on each get(). It constructs the
 * repository with the API service alone. It then fills in the role change and IO dispatcher
 * through BaseRepositoryMembersInjector. The static newInstance performs only the construction
 * step, so its result lacks both injected members until the injector is applied.
 */
package com.talsaro.data.repository;

import api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MedicationRepositoryFactory implements Factory<MedicationRepositoryImpl> {
  public final Provider<ApiService> apiClientProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MedicationRepositoryFactory(Provider<ApiService> apiClientProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiClientProvider = apiClientProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MedicationRepositoryImpl get() {
    // Construction comes first; the role change and dispatcher are assigned afterwards, so they
    // are unset while the constructor runs.
    MedicationRepositoryImpl instance = newInstance(apiClientProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static MedicationRepositoryFactory create(Provider<ApiService> apiClientProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MedicationRepositoryFactory(apiClientProvider, roleChangeProvider, ioDispatcherProvider);
  }

  public static MedicationRepositoryImpl newInstance(ApiService apiClient) {
    return new MedicationRepositoryImpl(apiClient);
  }
}
