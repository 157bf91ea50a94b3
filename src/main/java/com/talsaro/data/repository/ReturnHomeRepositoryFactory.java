/*
 * Builds return-home repository instances for Dagger. get() calls each of its three providers once
 * and constructs the repository from the API service. It then sets role change and the IO
 * dispatcher through BaseRepositoryMembersInjector. create only wraps the providers in a new
 * factory.
 */
package com.talsaro.data.repository;

import api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ReturnHomeRepositoryFactory implements Factory<ReturnHomeRepositoryImpl> {
  public final Provider<ApiService> apiProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ReturnHomeRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReturnHomeRepositoryImpl get() {
    // The API service is the only constructor argument; the two injections that follow complete
    // the instance before it leaves get().
    ReturnHomeRepositoryImpl instance = newInstance(apiProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static ReturnHomeRepositoryFactory create(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReturnHomeRepositoryFactory(apiProvider, roleChangeProvider, ioDispatcherProvider);
  }

  /**
   * Constructs only; callers using this directly get no role change or dispatcher injection.
   */
  public static ReturnHomeRepositoryImpl newInstance(ApiService api) {
    return new ReturnHomeRepositoryImpl(api);
  }
}
