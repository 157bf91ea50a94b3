/*
 * Builds grammar check repository instances for Dagger. get() calls each of its three providers
 * once. It constructs the repository from the API service alone, then sets role change and the IO
 * dispatcher through BaseRepositoryMembersInjector. create only wraps the providers in a new
 * factory.
 */
package com.talsaro.data.repository;

import api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class GrammarCheckRepositoryFactory implements Factory<GrammarCheckRepositoryImpl> {
  public final Provider<ApiService> apiProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GrammarCheckRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GrammarCheckRepositoryImpl get() {
    // Only the API service goes through the constructor; the two injections below complete the
    // instance before it is returned.
    GrammarCheckRepositoryImpl instance = newInstance(apiProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static GrammarCheckRepositoryFactory create(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GrammarCheckRepositoryFactory(apiProvider, roleChangeProvider, ioDispatcherProvider);
  }

  /**
   * Constructs only; callers using this directly must supply the role change and dispatcher
   * injections themselves.
   */
  public static GrammarCheckRepositoryImpl newInstance(ApiService api) {
    return new GrammarCheckRepositoryImpl(api);
  }
}
