/*
 * Members injector that fills LoginActivity's pref field. Each injectMembers call takes one value
 * from the AppPreference provider and assigns it through the static injectPref. Callers can also
 * use injectPref directly with a value they already have.
 */
package com.dradalia.talsaro.presentation.login;

import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.AppPreference;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  public final Provider<AppPreference> prefProvider;

  public LoginActivityMembersInjector(Provider<AppPreference> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPref(instance, prefProvider.get());
  }

  public static MembersInjector<LoginActivity> create(Provider<AppPreference> prefProvider) {
    return new LoginActivityMembersInjector(prefProvider);
  }

  public static void injectPref(LoginActivity instance, AppPreference pref) {
    instance.pref = pref;
  }
}
