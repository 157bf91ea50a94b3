/*
 * Builds join repository instances for Dagger. get() calls each of its three providers once,
 * constructs the repository from the API service, then injects role change and the IO dispatcher
 * through BaseRepositoryMembersInjector. create only wraps the providers in a new factory.
 */
package com.talsaro.data.repository;

import api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class JoinRepositoryFactory implements Factory<JoinRepositoryImpl> {
  public final Provider<ApiService> apiProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public JoinRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public JoinRepositoryImpl get() {
    // Construction needs only the API service; the other two dependencies are set afterward,
    // before the instance is returned.
    JoinRepositoryImpl instance = newInstance(apiProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static JoinRepositoryFactory create(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new JoinRepositoryFactory(apiProvider, roleChangeProvider, ioDispatcherProvider);
  }

  /**
   * Constructs only; the role change and dispatcher injections from get() do not happen here.
   */
  public static JoinRepositoryImpl newInstance(ApiService api) {
    return new JoinRepositoryImpl(api);
  }
}
