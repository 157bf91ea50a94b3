/*
 * Fills the centerInfoRepository field of a BodyTemperatureRecordActivity with a CenterCache taken
 * from a Provider, following Dagger's MembersInjector contract.
 */
package com.dradalia.talsaro.body.temperature.record;

import com.talsaro.data.repository.CenterCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordActivityMembersInjector implements MembersInjector<BodyTemperatureRecordActivity> {
    public final Provider<CenterCache> centerInfoRepositoryProvider;

    public RecordActivityMembersInjector(Provider<CenterCache> provider) {
        this.centerInfoRepositoryProvider = provider;
    }

    public static MembersInjector<BodyTemperatureRecordActivity> create(Provider<CenterCache> provider) {
        return new RecordActivityMembersInjector(provider);
    }

    /**
     * Static, so a caller that already holds a CenterCache can set the field without a Provider or
     * an injector instance.
     */
    public static void injectCenterInfoRepository(BodyTemperatureRecordActivity instance, CenterCache cache) {
        instance.centerInfoRepository = cache;
    }

    @Override
    public void injectMembers(BodyTemperatureRecordActivity instance) {
        // The provider is asked on every call, so whether activities share one cache depends on
        // the provider's binding.
        injectCenterInfoRepository(instance, this.centerInfoRepositoryProvider.get());
    }
}
