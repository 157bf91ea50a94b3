/*
 * Fills the two fields that every BaseRepository carries, roleChange and ioDispatcher, after the
 * object already exists. The instance method pulls one value from each stored provider. The static
 * inject helpers do the plain field writes, so the repository factories here reuse them without
 * building an injector.
 */
package com.talsaro.data.repository;

import dagger.MembersInjector;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseRepositoryMembersInjector implements MembersInjector<BaseRepository> {
  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BaseRepositoryMembersInjector(Provider<RoleChange> roleChangeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public void injectMembers(BaseRepository instance) {
    // Role change is set before the dispatcher, and each provider is asked once per call, so
    // injecting two repositories draws from each provider twice.
    injectRoleChange(instance, roleChangeProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  public static MembersInjector<BaseRepository> create(Provider<RoleChange> roleChangeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BaseRepositoryMembersInjector(roleChangeProvider, ioDispatcherProvider);
  }

  public static void injectRoleChange(BaseRepository instance, RoleChange roleChange) {
    instance.roleChange = roleChange;
  }

  public static void injectIoDispatcher(BaseRepository instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
