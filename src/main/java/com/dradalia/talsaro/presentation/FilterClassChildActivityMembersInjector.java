/*
 * Injects three dependencies into a FilterClassChildActivity. The constructor or create stores one
 * Provider per dependency. injectMembers then calls get() on each and hands the result to a static
 * setter that writes the activity's field directly, and each setter can also be called alone to
 * set just one field.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FilterClassChildActivityMembersInjector implements MembersInjector<FilterClassChildActivity> {
    /**
     * Field names follow the activity fields they fill, not the types they provide.
     */
    public final Provider<UserSession> memberInfoRepositoryProvider;
    public final Provider<CenterCache> centerInfoRepositoryProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;

    /**
     * Parameter order matters: provider, provider2 and provider3 supply the UserSession,
     * CenterCache and UserRoleState fields in that order, and create passes them through
     * unchanged.
     */
    public FilterClassChildActivityMembersInjector(Provider<UserSession> provider, Provider<CenterCache> provider2, Provider<UserRoleState> provider3) {
        this.memberInfoRepositoryProvider = provider;
        this.centerInfoRepositoryProvider = provider2;
        this.roleInfoRepositoryProvider = provider3;
    }

    public static MembersInjector<FilterClassChildActivity> create(Provider<UserSession> provider, Provider<CenterCache> provider2, Provider<UserRoleState> provider3) {
        return new FilterClassChildActivityMembersInjector(provider, provider2, provider3);
    }

    public static void injectMemberInfoRepository(FilterClassChildActivity filterClassChildActivity, UserSession userSession) {
        filterClassChildActivity.memberInfoRepository = userSession;
    }

    public static void injectCenterInfoRepository(FilterClassChildActivity filterClassChildActivity, CenterCache centerCache) {
        filterClassChildActivity.centerInfoRepository = centerCache;
    }

    public static void injectRoleInfoRepository(FilterClassChildActivity filterClassChildActivity, UserRoleState userRoleState) {
        filterClassChildActivity.roleInfoRepository = userRoleState;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(FilterClassChildActivity filterClassChildActivity) {
        // Injection runs in a fixed order: memberInfoRepository, then centerInfoRepository, then
        // roleInfoRepository. Each provider is asked once per call, and if one get() throws, the
        // fields after it stay unset.
        injectMemberInfoRepository(filterClassChildActivity, this.memberInfoRepositoryProvider.get());
        injectCenterInfoRepository(filterClassChildActivity, this.centerInfoRepositoryProvider.get());
        injectRoleInfoRepository(filterClassChildActivity, this.roleInfoRepositoryProvider.get());
    }
}
