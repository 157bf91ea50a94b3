/*
 * Injects the user role state into the roleInfoRepository field of a MenuAlignActivity, either
 * through a provider-backed injector from create or directly through the static helper.
 */
package com.dradalia.talsaro.presentation.main.menualign;

import com.talsaro.data.repository.UserRoleState;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RoleInfoRepositoryMembersInjector implements MembersInjector {
    public final Provider roleInfoRepositoryProvider;

    public RoleInfoRepositoryMembersInjector(Provider provider) {
        this.roleInfoRepositoryProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new RoleInfoRepositoryMembersInjector(provider);
    }

    public static void injectRoleInfoRepository(MenuAlignActivity menuAlignActivity, UserRoleState userRoleState) {
        menuAlignActivity.roleInfoRepository = userRoleState;
    }

    @Override
    public void injectMembers(Object obj) {
        // Casts to MenuAlignActivity, so any other target throws ClassCastException.
        injectMembers((MenuAlignActivity) obj);
    }

    public void injectMembers(MenuAlignActivity menuAlignActivity) {
        // The provider is queried on every injection, so each call assigns whatever instance the
        // provider returns at that moment.
        injectRoleInfoRepository(menuAlignActivity, (UserRoleState) this.roleInfoRepositoryProvider.get());
    }
}
