/*
 * Fills a MainStoreFragment with a user session, a center cache and a user role state, each
 * fetched from its Dagger provider when injectMembers runs. The three constructor arguments map by
 * position to member info, center info and role info. The static setters then assign the
 * fragment's fields directly. No base-class injector is called here.
 */
package com.dradalia.talsaro.fragment;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainStoreFragmentMembersInjector implements MembersInjector {
    public final Provider centerInfoRepositoryProvider;
    public final Provider memberInfoRepositoryProvider;
    public final Provider roleInfoRepositoryProvider;

    /**
     * Order is member info, center info, role info. The raw Provider types mean a misordered call
     * surfaces only as a ClassCastException at injection time.
     */
    public MainStoreFragmentMembersInjector(Provider provider, Provider provider2, Provider provider3) {
        memberInfoRepositoryProvider = provider;
        centerInfoRepositoryProvider = provider2;
        roleInfoRepositoryProvider = provider3;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3) {
        return new MainStoreFragmentMembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((MainStoreFragment) instance);
    }

    /**
     * Each call asks every provider again, so two fragments injected in turn get whatever each
     * provider's binding yields.
     */
    public void injectMembers(MainStoreFragment mainStoreFragment) {
        injectMemberInfoRepository(mainStoreFragment, (UserSession) memberInfoRepositoryProvider.get());
        injectCenterInfoRepository(mainStoreFragment, (CenterCache) centerInfoRepositoryProvider.get());
        injectRoleInfoRepository(mainStoreFragment, (UserRoleState) roleInfoRepositoryProvider.get());
    }

    public static void injectMemberInfoRepository(MainStoreFragment mainStoreFragment, UserSession userSession) {
        mainStoreFragment.memberInfoRepository = userSession;
    }

    public static void injectCenterInfoRepository(MainStoreFragment mainStoreFragment, CenterCache centerInfoRepository) {
        mainStoreFragment.centerInfoRepository = centerInfoRepository;
    }

    public static void injectRoleInfoRepository(MainStoreFragment mainStoreFragment, UserRoleState userRoleState) {
        mainStoreFragment.roleInfoRepository = userRoleState;
    }
}
