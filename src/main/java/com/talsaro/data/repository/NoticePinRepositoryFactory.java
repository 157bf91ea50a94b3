/*
 * Builds NoticePinRepositoryImpl objects, the one factory here whose constructor takes a second
 * dependency, a UserRoleState, besides the API service. After construction, get writes the role
 * change and IO dispatcher into the BaseRepository fields. create and the constructor take four
 * providers in the order API, UserRoleState, role change, dispatcher. Swapping the two
 * role-related ones would not compile, because their types differ.
 */
package com.talsaro.data.repository;

import api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class NoticePinRepositoryFactory implements Factory<NoticePinRepositoryImpl> {
  public final Provider<ApiService> apiProvider;

  /**
   * Supplies the UserRoleState that get passes to the constructor as its second argument.
   */
  public final Provider<UserRoleState> noticePinRepositoryProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NoticePinRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<UserRoleState> noticePinRepositoryProvider, Provider<RoleChange> roleChangeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.noticePinRepositoryProvider = noticePinRepositoryProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NoticePinRepositoryImpl get() {
    // Both constructor values are read from their providers before the role change and dispatcher
    // fields are set.
    NoticePinRepositoryImpl instance = newInstance(apiProvider.get(), noticePinRepositoryProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static NoticePinRepositoryFactory create(Provider<ApiService> apiProvider,
      Provider<UserRoleState> noticePinRepositoryProvider, Provider<RoleChange> roleChangeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NoticePinRepositoryFactory(apiProvider, noticePinRepositoryProvider, roleChangeProvider, ioDispatcherProvider);
  }

  public static NoticePinRepositoryImpl newInstance(ApiService api, UserRoleState userRoleState) {
    return new NoticePinRepositoryImpl(api, userRoleState);
  }
}
