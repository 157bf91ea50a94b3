/*
 * Fills four fields of an AdminWorkTimeActivity from javax.inject providers. create wraps the
 * providers in a new injector, and injectMembers calls get on each one and passes the value to a
 * static setter that assigns the field directly, without checks. The static setters can also be
 * used alone to replace one field.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.WorkTimeRepository;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AdminWorkTimeActivityMembersInjector implements MembersInjector<AdminWorkTimeActivity> {
    public final Provider<CenterApi> centerRepositoryProvider;
    public final Provider<CenterCache> centerInfoRepositoryProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;
    public final Provider<WorkTimeRepository> workTimeRepositoryProvider;

    /**
     * The parameter order is work time, center API, center cache, role state, which differs from
     * the field declaration order; create forwards its arguments in this same order.
     */
    public AdminWorkTimeActivityMembersInjector(Provider<WorkTimeRepository> workTimeRepositoryProvider, Provider<CenterApi> centerRepositoryProvider, Provider<CenterCache> centerInfoRepositoryProvider, Provider<UserRoleState> roleInfoRepositoryProvider) {
        this.workTimeRepositoryProvider = workTimeRepositoryProvider;
        this.centerRepositoryProvider = centerRepositoryProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    public static MembersInjector<AdminWorkTimeActivity> create(Provider<WorkTimeRepository> workTimeRepositoryProvider, Provider<CenterApi> centerRepositoryProvider, Provider<CenterCache> centerInfoRepositoryProvider, Provider<UserRoleState> roleInfoRepositoryProvider) {
        return new AdminWorkTimeActivityMembersInjector(workTimeRepositoryProvider, centerRepositoryProvider, centerInfoRepositoryProvider, roleInfoRepositoryProvider);
    }

    /**
     * Each static setter overwrites its field on every call and stores null as given.
     */
    public static void injectCenterInfoRepository(AdminWorkTimeActivity adminWorkTimeActivity, CenterCache centerCache) {
        adminWorkTimeActivity.centerInfoRepository = centerCache;
    }

    public static void injectCenterRepository(AdminWorkTimeActivity adminWorkTimeActivity, CenterApi centerApi) {
        adminWorkTimeActivity.centerRepository = centerApi;
    }

    public static void injectRoleInfoRepository(AdminWorkTimeActivity adminWorkTimeActivity, UserRoleState userRoleState) {
        adminWorkTimeActivity.roleInfoRepository = userRoleState;
    }

    public static void injectWorkTimeRepository(AdminWorkTimeActivity adminWorkTimeActivity, WorkTimeRepository workTimeRepository) {
        adminWorkTimeActivity.workTimeRepository = workTimeRepository;
    }

    /**
     * Fields are set in constructor-parameter order, starting with the work-time repository. If a
     * provider throws, the fields before it are already assigned and the later ones are left
     * untouched.
     */
    public void injectMembers(AdminWorkTimeActivity adminWorkTimeActivity) {
        injectWorkTimeRepository(adminWorkTimeActivity, this.workTimeRepositoryProvider.get());
        injectCenterRepository(adminWorkTimeActivity, this.centerRepositoryProvider.get());
        injectCenterInfoRepository(adminWorkTimeActivity, this.centerInfoRepositoryProvider.get());
        injectRoleInfoRepository(adminWorkTimeActivity, this.roleInfoRepositoryProvider.get());
    }
}
