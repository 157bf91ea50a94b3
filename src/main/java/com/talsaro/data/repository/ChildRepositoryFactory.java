/*
 * Builds child repository instances for Dagger. get() calls each of its four providers once. It
 * constructs the repository from the API service and the child list source, then sets the role
 * change object and the IO dispatcher through BaseRepositoryMembersInjector. create only wraps the
 * providers in a new factory.
 */
package com.talsaro.data.repository;

import api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ChildRepositoryFactory implements Factory<ChildRepositoryImpl> {
  public final Provider<ApiService> apiProvider;

  public final Provider<ChildList> childSourceProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChildRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<ChildList> childSourceProvider, Provider<RoleChange> roleChangeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.childSourceProvider = childSourceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChildRepositoryImpl get() {
    // Only the API service and the child source go through the constructor; the other two
    // dependencies arrive in the two calls after it.
    ChildRepositoryImpl instance = newInstance(apiProvider.get(), childSourceProvider.get());
    // The order matters only in that both injections must run before the instance is returned,
    // since the constructor does not receive them.
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static ChildRepositoryFactory create(Provider<ApiService> apiProvider,
      Provider<ChildList> childSourceProvider, Provider<RoleChange> roleChangeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChildRepositoryFactory(apiProvider, childSourceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  /**
   * Constructs only; a caller using this directly must perform the two member injections that
   * get() does itself.
   */
  public static ChildRepositoryImpl newInstance(ApiService api, ChildList childSource) {
    return new ChildRepositoryImpl(api, childSource);
  }
}
