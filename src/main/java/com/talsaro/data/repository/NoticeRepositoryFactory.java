/*
 * Creates NoticeRepositoryImpl for Dagger from providers of the ApiService, role change and IO
 * dispatcher. get() builds a fresh repository through newInstance, then passes it to
 * BaseRepositoryMembersInjector twice, once per member, before handing it out; no instance is
 * cached. create() is a static shorthand for the constructor.
 */
package com.talsaro.data.repository;

import javax.inject.Provider;
import dagger.internal.Factory;

import api.ApiService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NoticeRepositoryFactory implements Factory {
  public final Provider serviceProvider;

  public final Provider roleChangeProvider;

  public final Provider ioDispatcherProvider;

  public NoticeRepositoryFactory(Provider serviceProvider,
      Provider roleChangeProvider,
      Provider ioDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NoticeRepositoryImpl get() {
    // Values from the untyped providers are cast, so a provider of another type throws
    // ClassCastException here.
    NoticeRepositoryImpl instance = newInstance((ApiService) serviceProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
    return instance;
  }

  public static NoticeRepositoryFactory create(Provider serviceProvider,
      Provider roleChangeProvider,
      Provider ioDispatcherProvider) {
    return new NoticeRepositoryFactory(serviceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  public static NoticeRepositoryImpl newInstance(ApiService service2) {
    return new NoticeRepositoryImpl(service2);
  }
}
