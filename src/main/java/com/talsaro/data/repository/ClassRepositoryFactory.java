/*
 * Builds class repository instances for Dagger. get() calls each of its five providers once. It
 * constructs the repository from the API service, another ClassRepository and the user role state,
 * then sets the role change object and the IO dispatcher through BaseRepositoryMembersInjector.
 * create only wraps the providers, and newInstance only constructs.
 */
package com.talsaro.data.repository;

import api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ClassRepositoryFactory implements Factory<ClassRepositoryImpl> {
  public final Provider<ApiService> apiProvider;

  /**
   * Supplies the ClassRepository that the built implementation receives as a constructor argument,
   * so one repository is built on top of another.
   */
  public final Provider<ClassRepository> classRepositoryProvider;

  public final Provider<UserRoleState> userRoleStateProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ClassRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<UserRoleState> userRoleStateProvider, Provider<RoleChange> roleChangeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.userRoleStateProvider = userRoleStateProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ClassRepositoryImpl get() {
    // Three dependencies go through the constructor; the remaining two are set by the two calls
    // below before the instance is returned.
    ClassRepositoryImpl instance = newInstance(apiProvider.get(), classRepositoryProvider.get(), userRoleStateProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static ClassRepositoryFactory create(Provider<ApiService> apiProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<UserRoleState> userRoleStateProvider, Provider<RoleChange> roleChangeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ClassRepositoryFactory(apiProvider, classRepositoryProvider, userRoleStateProvider, roleChangeProvider, ioDispatcherProvider);
  }

  /**
   * Constructs only; callers using this directly skip the role change and dispatcher injection
   * that get() performs.
   */
  public static ClassRepositoryImpl newInstance(ApiService api, ClassRepository classRepository,
      UserRoleState userRoleState) {
    return new ClassRepositoryImpl(api, classRepository, userRoleState);
  }
}
