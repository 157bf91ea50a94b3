package com.talsaro.data.repository;

import Kg.a_2;
import Jd.b_2;

import api.ApiService2;

import kotlinx.coroutines.K_2;

/**
 * Builds a NoticeTalkRepositoryImpl per get() call from the three providers.
 */
public final class NoticeTalkRepositoryFactory implements b_2 {
  public final a_2 serviceProvider;

  public final a_2 roleChangeProvider;

  public final a_2 ioDispatcherProvider;

  public NoticeTalkRepositoryFactory(a_2 serviceProvider,
      a_2 roleChangeProvider,
      a_2 ioDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NoticeTalkRepositoryImpl get() {
    // Constructor takes only the service; role change and dispatcher are injected next and must
    // both be set before the instance is used.
    NoticeTalkRepositoryImpl instance = newInstance((ApiService2) serviceProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    // The instance is returned only after both injections, so callers never see a partly built
    // repository.
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (K_2) ioDispatcherProvider.get());
    return instance;
  }

  public static NoticeTalkRepositoryFactory create(a_2 serviceProvider,
      a_2 roleChangeProvider,
      a_2 ioDispatcherProvider) {
    return new NoticeTalkRepositoryFactory(serviceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  /**
   * Skips member injection; direct callers must inject role change and dispatcher themselves.
   */
  public static NoticeTalkRepositoryImpl newInstance(ApiService2 service) {
    return new NoticeTalkRepositoryImpl(service);
  }
}
