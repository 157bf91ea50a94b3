/*
 * Sets the CenterCache field of CallListTeacherActivity: injectMembers asks the provider for a
 * value on each call and assigns it through the public static injectCenterInfoRepository, which
 * can also be called on its own.
 */
package com.dradalia.talsaro.datacall.call.teacher;

import com.talsaro.data.repository.CenterCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallListTeacherMembersInjector implements MembersInjector {
    public final Provider centerInfoRepositoryProvider;

    public CallListTeacherMembersInjector(Provider provider) {
        this.centerInfoRepositoryProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new CallListTeacherMembersInjector(provider);
    }

    public static void injectCenterInfoRepository(CallListTeacherActivity callListTeacherActivity, CenterCache centerCache) {
        callListTeacherActivity.centerInfoRepository = centerCache;
    }

    public void injectMembers(CallListTeacherActivity callListTeacherActivity) {
        injectCenterInfoRepository(callListTeacherActivity, (CenterCache) this.centerInfoRepositoryProvider.get());
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((CallListTeacherActivity) obj);
    }
}
