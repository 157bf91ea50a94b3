/*
 * Dagger members injector that sets a RecentHistoryListActivity's centerInfoRepository field to a
 * CenterCache taken from its provider. Each injectMembers call fetches a new value from the
 * provider, and the provider's scoping decides whether that value is shared.
 */
package com.dradalia.talsaro.datacall.recenthistory;

import com.talsaro.data.repository.CenterCache;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class RecentHistoryCenterInfoInjector implements MembersInjector {

    public final Provider centerInfoRepositoryProvider;

    public RecentHistoryCenterInfoInjector(Provider centerInfoRepositoryProvider) {
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    }

    public static MembersInjector create(Provider centerInfoRepositoryProvider) {
        return new RecentHistoryCenterInfoInjector(centerInfoRepositoryProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Untyped entry point; it throws ClassCastException for anything that is not a
        // RecentHistoryListActivity.
        injectMembers((RecentHistoryListActivity) instance);
    }

    public void injectMembers(RecentHistoryListActivity instance) {
        injectCenterInfoRepository(instance, (CenterCache) centerInfoRepositoryProvider.get());
    }

    /**
     * Assigns the field directly, so it can be called without a provider, for example with a
     * prepared CenterCache.
     */
    public static void injectCenterInfoRepository(RecentHistoryListActivity instance, CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }

}
