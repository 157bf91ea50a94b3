package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.repository.CenterCache;

/**
 * Injects only the center cache into the homepage settings screen.
 */
public final class AdminHomepageSettingActivityMembersInjector implements yd.b_2<AdminHomepageSettingActivity> {
    public final Kg.a_2<CenterCache> centerInfoRepositoryProvider;

    public AdminHomepageSettingActivityMembersInjector(Kg.a_2<CenterCache> centerInfoRepositoryProvider) {
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    }

    public static yd.b_2<AdminHomepageSettingActivity> create(Kg.a_2<CenterCache> centerInfoRepositoryProvider) {
        return new AdminHomepageSettingActivityMembersInjector(centerInfoRepositoryProvider);
    }

    public static void injectCenterInfoRepository(AdminHomepageSettingActivity adminHomepageSettingActivity, CenterCache centerCache) {
        adminHomepageSettingActivity.centerInfoRepository = centerCache;
    }

    /**
     * The provider is read on each injection, not when the injector is built.
     */
    public void injectMembers(AdminHomepageSettingActivity adminHomepageSettingActivity) {
        injectCenterInfoRepository(adminHomepageSettingActivity, this.centerInfoRepositoryProvider.get());
    }
}
