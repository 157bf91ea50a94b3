/*
 * Dagger factory for AttendanceAdjustFormRepositoryImpl. get() builds the object from the
 * ApiService provider through newInstance, then sets its role-change and IO-dispatcher members
 * through BaseRepositoryMembersInjector. Those two members are assigned only after the constructor
 * returns, so the constructor cannot depend on them.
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
public final class AttendanceAdjustFormRepositoryFactory implements dagger.internal.Factory {
  // The providers are stored raw and cast only in get(), so a provider of the wrong type fails
  // there with ClassCastException, not at construction.
  public final javax.inject.Provider apiServiceProvider;

  public final javax.inject.Provider roleChangeProvider;

  public final javax.inject.Provider ioDispatcherProvider;

  public AttendanceAdjustFormRepositoryFactory(javax.inject.Provider apiServiceProvider,
      javax.inject.Provider roleChangeProvider, javax.inject.Provider ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AttendanceAdjustFormRepositoryImpl get() {
    // Every get() call builds a new instance; this class caches none.
    AttendanceAdjustFormRepositoryImpl instance = newInstance((ApiService) apiServiceProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
    return instance;
  }

  public static AttendanceAdjustFormRepositoryFactory create(
      javax.inject.Provider apiServiceProvider, javax.inject.Provider roleChangeProvider,
      javax.inject.Provider ioDispatcherProvider) {
    return new AttendanceAdjustFormRepositoryFactory(apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  public static AttendanceAdjustFormRepositoryImpl newInstance(
      ApiService apiService) {
    return new AttendanceAdjustFormRepositoryImpl(apiService);
  }
}
