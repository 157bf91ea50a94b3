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
public final class AttendanceRepositoryFactory implements Jd.b_2 {
  public final Kg.a_2 apiServiceProvider;

  public final Kg.a_2 roleChangeProvider;

  public final Kg.a_2 ioDispatcherProvider;

  public AttendanceRepositoryFactory(Kg.a_2 apiServiceProvider,
      Kg.a_2 roleChangeProvider, Kg.a_2 ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AttendanceRepositoryImpl get() {
    // Fresh instance on every get(); a wrongly bound provider fails at the cast.
    AttendanceRepositoryImpl instance = newInstance((ApiService) apiServiceProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
    return instance;
  }

  public static AttendanceRepositoryFactory create(
      Kg.a_2 apiServiceProvider, Kg.a_2 roleChangeProvider,
      Kg.a_2 ioDispatcherProvider) {
    return new AttendanceRepositoryFactory(apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  // Leaves the injected fields unset; callers must run the injector.
  public static AttendanceRepositoryImpl newInstance(ApiService apiService) {
    return new AttendanceRepositoryImpl(apiService);
  }
}
