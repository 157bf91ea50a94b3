/*
 * Dagger factory for MemoryRepositoryImpl. It constructs the object from the ApiService provider,
 * then BaseRepositoryMembersInjector fills in the role-change and IO-dispatcher members, so those
 * are unset while the constructor runs.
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
public final class MemoryRepositoryFactory implements dagger.internal.Factory {
  // Stored raw; get() casts its value, and a wrong type fails only then.
  public final javax.inject.Provider apiServiceProvider;

  public final javax.inject.Provider roleChangeProvider;

  public final javax.inject.Provider ioDispatcherProvider;

  public MemoryRepositoryFactory(javax.inject.Provider apiServiceProvider,
      javax.inject.Provider roleChangeProvider, javax.inject.Provider ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MemoryRepositoryImpl get() {
    // Builds a new repository per call and asks all three providers each time.
    MemoryRepositoryImpl instance = newInstance((ApiService) apiServiceProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
    return instance;
  }

  public static MemoryRepositoryFactory create(javax.inject.Provider apiServiceProvider,
      javax.inject.Provider roleChangeProvider, javax.inject.Provider ioDispatcherProvider) {
    return new MemoryRepositoryFactory(apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  // Skips member injection; only get() sets role change and dispatcher.
  public static MemoryRepositoryImpl newInstance(ApiService apiService) {
    return new MemoryRepositoryImpl(apiService);
  }
}
