/*
 * Dagger factory for UserRepositoryImpl. get() creates the object through newInstance with the
 * ApiService, then injects role change and the IO dispatcher via BaseRepositoryMembersInjector;
 * those two members are therefore absent during construction.
 */
package com.talsaro.data.repository;

import api.ApiService;
import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserRepositoryFactory implements dagger.internal.Factory {
  // Raw provider whose value get() casts to ApiService; a mismatch fails there.
  public final javax.inject.Provider apiServiceProvider;

  public final javax.inject.Provider roleChangeProvider;

  public final javax.inject.Provider ioDispatcherProvider;

  public UserRepositoryFactory(javax.inject.Provider apiServiceProvider,
      javax.inject.Provider roleChangeProvider, javax.inject.Provider ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Each call returns a new instance built from fresh provider values.
    UserRepositoryImpl instance = newInstance((ApiService) apiServiceProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
    return instance;
  }

  public static UserRepositoryFactory create(javax.inject.Provider apiServiceProvider,
      javax.inject.Provider roleChangeProvider, javax.inject.Provider ioDispatcherProvider) {
    return new UserRepositoryFactory(apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  // Leaves role change and dispatcher unset; get() adds them.
  public static UserRepositoryImpl newInstance(ApiService apiService) {
    return new UserRepositoryImpl(apiService);
  }
}
