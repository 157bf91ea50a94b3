/*
 * Creates VerificationRepositoryImpl objects by constructing with the API service, then injecting
 * role change and IO dispatcher into the BaseRepository fields through
 * BaseRepositoryMembersInjector. Providers are captured up front and read only inside get, once
 * each per call.
 */
package com.talsaro.data.repository;

import api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class VerificationRepositoryFactory implements Factory<VerificationRepositoryImpl> {
  public final Provider<ApiService> apiProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public VerificationRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public VerificationRepositoryImpl get() {
    // Makes a new repository for every get call. roleChange and ioDispatcher remain unset until
    // the two following lines, so they are unavailable during construction.
    VerificationRepositoryImpl instance = newInstance(apiProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static VerificationRepositoryFactory create(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VerificationRepositoryFactory(apiProvider, roleChangeProvider, ioDispatcherProvider);
  }

  /**
   * Bare construction without the base fields.
   */
  public static VerificationRepositoryImpl newInstance(ApiService api) {
    return new VerificationRepositoryImpl(api);
  }
}
