package com.dradalia.talsaro.fragment;

import com.talsaro.data.repository.CenterInfoRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;

/**
 * Fills a MainStoreFragment's three repository fields; unlike the filter fragment, no error
 * handler is injected.
 */
public final class MainStoreFragmentMembersInjector implements yd.b_2 {
    public final Kg.a_2 centerInfoRepositoryProvider;
    public final Kg.a_2 memberInfoRepositoryProvider;
    public final Kg.a_2 roleInfoRepositoryProvider;

    /**
     * Argument order is member info, center info, role info; the fields are declared in a
     * different order.
     */
    public MainStoreFragmentMembersInjector(Kg.a_2 provider, Kg.a_2 provider2, Kg.a_2 provider3) {
        memberInfoRepositoryProvider = provider;
        centerInfoRepositoryProvider = provider2;
        roleInfoRepositoryProvider = provider3;
    }

    public static yd.b_2 create(Kg.a_2 provider, Kg.a_2 provider2, Kg.a_2 provider3) {
        return new MainStoreFragmentMembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((MainStoreFragment) instance);
    }

    /**
     * Each provider is read once per call, in the same order as the constructor arguments.
     */
    public void injectMembers(MainStoreFragment mainStoreFragment) {
        injectMemberInfoRepository(mainStoreFragment, (UserSession) memberInfoRepositoryProvider.get());
        injectCenterInfoRepository(mainStoreFragment, (CenterInfoRepository) centerInfoRepositoryProvider.get());
        injectRoleInfoRepository(mainStoreFragment, (UserRoleState) roleInfoRepositoryProvider.get());
    }

    /**
     * The field named memberInfoRepository holds a UserSession.
     */
    public static void injectMemberInfoRepository(MainStoreFragment mainStoreFragment, UserSession userSession) {
        mainStoreFragment.memberInfoRepository = userSession;
    }

    public static void injectCenterInfoRepository(MainStoreFragment mainStoreFragment, CenterInfoRepository centerInfoRepository) {
        mainStoreFragment.centerInfoRepository = centerInfoRepository;
    }

    public static void injectRoleInfoRepository(MainStoreFragment mainStoreFragment, UserRoleState userRoleState) {
        mainStoreFragment.roleInfoRepository = userRoleState;
    }
}
