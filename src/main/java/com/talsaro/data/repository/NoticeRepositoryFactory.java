package com.talsaro.data.repository;

import Kg.a_2;
import Jd.b_2;

import api.ApiService2;

import kotlinx.coroutines.K_2;

/**
 * Builds a NoticeRepositoryImpl per get() call from the three providers.
 */
public final class NoticeRepositoryFactory implements b_2 {
  public final a_2 serviceProvider;

  public final a_2 roleChangeProvider;

  public final a_2 ioDispatcherProvider;

  public NoticeRepositoryFactory(a_2 serviceProvider,
      a_2 roleChangeProvider,
      a_2 ioDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NoticeRepositoryImpl get() {
    // The service goes through the constructor; role change and dispatcher are injected
    // afterwards, so they are unset until the next two lines run.
    NoticeRepositoryImpl instance = newInstance((ApiService2) serviceProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    // Both injections must finish before the instance is returned, or repository calls would see
    // missing members.
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (K_2) ioDispatcherProvider.get());
    return instance;
  }

  public static NoticeRepositoryFactory create(a_2 serviceProvider,
      a_2 roleChangeProvider,
      a_2 ioDispatcherProvider) {
    return new NoticeRepositoryFactory(serviceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  /**
   * Constructs without member injection; callers using this directly must inject role change and
   * dispatcher themselves.
   */
  public static NoticeRepositoryImpl newInstance(ApiService2 service2) {
    return new NoticeRepositoryImpl(service2);
  }
}
