package com.talsaro.data.repository;

import Kg.a_2;
import Jd.b_2;

import api.ApiService2;

import kotlinx.coroutines.K_2;

/**
 * Builds a WorkTimeRepositoryImpl per get() call from the three providers.
 */
public final class WorkTimeRepositoryFactory implements b_2 {
  public final a_2 serviceProvider;

  public final a_2 roleChangeProvider;

  public final a_2 ioDispatcherProvider;

  public WorkTimeRepositoryFactory(a_2 serviceProvider,
      a_2 roleChangeProvider,
      a_2 ioDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WorkTimeRepositoryImpl get() {
    // Constructor takes only the service; role change and dispatcher are injected next, so the
    // instance is incomplete until both lines run.
    WorkTimeRepositoryImpl instance = newInstance((ApiService2) serviceProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    // Both injections must finish before returning, or repository calls would see missing members.
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (K_2) ioDispatcherProvider.get());
    return instance;
  }

  public static WorkTimeRepositoryFactory create(a_2 serviceProvider,
      a_2 roleChangeProvider,
      a_2 ioDispatcherProvider) {
    return new WorkTimeRepositoryFactory(serviceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  /**
   * Skips member injection; direct callers must inject role change and dispatcher themselves.
   */
  public static WorkTimeRepositoryImpl newInstance(ApiService2 service2) {
    return new WorkTimeRepositoryImpl(service2);
  }
}
