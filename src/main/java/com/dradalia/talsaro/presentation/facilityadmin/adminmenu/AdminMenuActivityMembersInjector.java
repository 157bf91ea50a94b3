/*
 * Sets the admin menu activity's injected fields from three providers. injectMembers pulls one
 * value from each provider and hands it to a static setter. The static setters also let a
 * component assign a single field directly. create is a plain factory over the same constructor.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu;

import app.menu.AdminMenuAdapter;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdminMenuActivityMembersInjector implements MembersInjector<AdminMenuActivity> {
  public final Provider adminMenuAdapterProvider;

  public final Provider centerInfoRepositoryProvider;

  public final Provider roleInfoRepositoryProvider;

  public AdminMenuActivityMembersInjector(
      Provider adminMenuAdapterProvider,
      Provider centerInfoRepositoryProvider,
      Provider roleInfoRepositoryProvider) {
    this.adminMenuAdapterProvider = adminMenuAdapterProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  public static MembersInjector<AdminMenuActivity> create(
      Provider adminMenuAdapterProvider,
      Provider centerInfoRepositoryProvider,
      Provider roleInfoRepositoryProvider) {
    return new AdminMenuActivityMembersInjector(adminMenuAdapterProvider, centerInfoRepositoryProvider, roleInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(AdminMenuActivity instance) {
    // Order is adapter, then center cache, then role state. Each cast throws ClassCastException if
    // a provider yields another type, and any earlier fields stay set.
    injectAdminMenuAdapter(instance, (AdminMenuAdapter) adminMenuAdapterProvider.get());
    injectCenterInfoRepository(instance, (CenterCache) centerInfoRepositoryProvider.get());
    injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
  }

  public static void injectAdminMenuAdapter(AdminMenuActivity instance,
      AdminMenuAdapter adminMenuAdapter) {
    // Assigns the field directly, so the activity's field must be non-private and visible within
    // this package.
    instance.adminMenuAdapter = adminMenuAdapter;
  }

  public static void injectCenterInfoRepository(AdminMenuActivity instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }

  public static void injectRoleInfoRepository(AdminMenuActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }
}
