/*
 * Dagger factory for AttendanceRepositoryImpl. It constructs the object from the ApiService
 * provider, then sets the role-change and IO-dispatcher members through
 * BaseRepositoryMembersInjector, so those members exist only after construction.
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
public final class AttendanceRepositoryFactory implements dagger.internal.Factory {
  // Held as raw Providers; get() casts each result, and a mismatched type surfaces there as
  // ClassCastException.
  public final javax.inject.Provider apiServiceProvider;

  public final javax.inject.Provider roleChangeProvider;

  public final javax.inject.Provider ioDispatcherProvider;

  public AttendanceRepositoryFactory(javax.inject.Provider apiServiceProvider,
      javax.inject.Provider roleChangeProvider, javax.inject.Provider ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AttendanceRepositoryImpl get() {
    // Each get() asks every provider again and returns a new repository; nothing is cached here.
    AttendanceRepositoryImpl instance = newInstance((ApiService) apiServiceProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
    return instance;
  }

  public static AttendanceRepositoryFactory create(
      javax.inject.Provider apiServiceProvider, javax.inject.Provider roleChangeProvider,
      javax.inject.Provider ioDispatcherProvider) {
    return new AttendanceRepositoryFactory(apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  // Builds only the constructor part, without the role-change and dispatcher members; callers that
  // skip get() must inject those themselves.
  public static AttendanceRepositoryImpl newInstance(ApiService apiService) {
    return new AttendanceRepositoryImpl(apiService);
  }
}
