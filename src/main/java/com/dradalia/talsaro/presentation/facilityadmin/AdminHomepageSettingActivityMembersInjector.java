/*
 * Sets the single CenterCache field of an AdminHomepageSettingActivity. Each time injectMembers
 * runs, it takes a value from the provider and passes it to the static setter, which assigns the
 * field without checks.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.repository.CenterCache;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AdminHomepageSettingActivityMembersInjector implements MembersInjector<AdminHomepageSettingActivity> {
    public final Provider<CenterCache> centerInfoRepositoryProvider;

    public AdminHomepageSettingActivityMembersInjector(Provider<CenterCache> centerInfoRepositoryProvider) {
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    }

    public static MembersInjector<AdminHomepageSettingActivity> create(Provider<CenterCache> centerInfoRepositoryProvider) {
        return new AdminHomepageSettingActivityMembersInjector(centerInfoRepositoryProvider);
    }

    /**
     * Can be called directly to replace the cache on an activity without going through a provider;
     * a null argument is stored as given.
     */
    public static void injectCenterInfoRepository(AdminHomepageSettingActivity adminHomepageSettingActivity, CenterCache centerCache) {
        adminHomepageSettingActivity.centerInfoRepository = centerCache;
    }

    public void injectMembers(AdminHomepageSettingActivity adminHomepageSettingActivity) {
        injectCenterInfoRepository(adminHomepageSettingActivity, this.centerInfoRepositoryProvider.get());
    }
}
