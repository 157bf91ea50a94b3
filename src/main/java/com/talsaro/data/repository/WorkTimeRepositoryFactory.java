/*
 * Makes WorkTimeRepositoryImpl instances for Dagger, one new instance per get() call. The
 * ApiService goes to the constructor, and the role change and IO dispatcher are then set through
 * BaseRepositoryMembersInjector. create() wraps the three providers; newInstance() is the
 * constructor step alone, with no member injection.
 */
package com.talsaro.data.repository;

import javax.inject.Provider;
import dagger.internal.Factory;

import api.ApiService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WorkTimeRepositoryFactory implements Factory {
  public final Provider serviceProvider;

  public final Provider roleChangeProvider;

  public final Provider ioDispatcherProvider;

  public WorkTimeRepositoryFactory(Provider serviceProvider,
      Provider roleChangeProvider,
      Provider ioDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WorkTimeRepositoryImpl get() {
    // Provider values are untyped and cast on use, so a provider supplying another type fails with
    // ClassCastException here rather than when the factory is created.
    WorkTimeRepositoryImpl instance = newInstance((ApiService) serviceProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
    return instance;
  }

  public static WorkTimeRepositoryFactory create(Provider serviceProvider,
      Provider roleChangeProvider,
      Provider ioDispatcherProvider) {
    return new WorkTimeRepositoryFactory(serviceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  public static WorkTimeRepositoryImpl newInstance(ApiService service2) {
    return new WorkTimeRepositoryImpl(service2);
  }
}
