/*
 * Fills the centerInfoRepository field of JoinSelectMenuListActivity from a CenterCache provider.
 * The untyped injectMembers casts its argument and delegates to the typed overload. That overload
 * takes one value from the provider per call and writes it through the static helper, which
 * callers can also use directly.
 */
package com.dradalia.talsaro.presentation.join.selectmenu;

import com.talsaro.data.repository.CenterCache;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class JoinSelectMenuListActivityMembersInjector implements MembersInjector {
    public final Provider<CenterCache> repositoryProvider;

    public JoinSelectMenuListActivityMembersInjector(Provider<CenterCache> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector create(Provider<CenterCache> repositoryProvider) {
        return new JoinSelectMenuListActivityMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Arguments that are not JoinSelectMenuListActivity throw ClassCastException.
        injectMembers((JoinSelectMenuListActivity) instance);
    }

    public void injectMembers(JoinSelectMenuListActivity instance) {
        injectCenterInfoRepository(instance, this.repositoryProvider.get());
    }

    public static void injectCenterInfoRepository(JoinSelectMenuListActivity instance, CenterCache repository) {
        instance.centerInfoRepository = repository;
    }
}
