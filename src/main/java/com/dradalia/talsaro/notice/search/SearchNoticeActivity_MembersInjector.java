package com.dradalia.talsaro.notice.search;

import board.cache.AppPreference;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.RoleUseCase;

/**
 * Sets SearchNoticeActivity's three injected fields.
 */
public final class SearchNoticeActivity_MembersInjector {

    private SearchNoticeActivity_MembersInjector() {
    }

    public static void injectAppPreference(SearchNoticeActivity instance, AppPreference appPreference) {
        instance.appPreference = appPreference;
    }

    public static void injectRoleInfoRepository(SearchNoticeActivity instance, UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }

    public static void injectRoleUseCase(SearchNoticeActivity instance, RoleUseCase roleUseCase) {
        instance.roleUseCase = roleUseCase;
    }
}
