/*
 * Injects the UserRoleState into CallListChildActivity's roleInfoRepository field from a single
 * provider.
 */
package com.dradalia.talsaro.datacall.call.child;

import com.talsaro.data.repository.UserRoleState;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CallListChildActivityMembersInjector implements MembersInjector<CallListChildActivity> {
  public final Provider roleInfoRepositoryProvider;

  public CallListChildActivityMembersInjector(Provider roleInfoRepositoryProvider) {
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  public static MembersInjector create(Provider roleInfoRepositoryProvider) {
    return new CallListChildActivityMembersInjector(roleInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(CallListChildActivity instance) {
    // Calls get() on every injection; the unchecked cast fails at run time if the provider yields
    // another type.
    injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
  }

  /**
   * Plain field assignment, usable on its own to set just this dependency.
   */
  public static void injectRoleInfoRepository(CallListChildActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }
}
