package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.WorkTimeRepository;

/**
 * Fills the work-time activity's dependency fields from providers when injectMembers runs.
 */
public final class AdminWorkTimeActivityMembersInjector implements yd.b_2<AdminWorkTimeActivity> {
    public final Kg.a_2<CenterApi> centerRepositoryProvider;
    public final Kg.a_2<CenterCache> centerInfoRepositoryProvider;
    public final Kg.a_2<UserRoleState> roleInfoRepositoryProvider;
    public final Kg.a_2<WorkTimeRepository> workTimeRepositoryProvider;

    /**
     * Callers pass the providers in the order work time, center API, center cache, role.
     */
    public AdminWorkTimeActivityMembersInjector(Kg.a_2<WorkTimeRepository> workTimeRepositoryProvider, Kg.a_2<CenterApi> centerRepositoryProvider, Kg.a_2<CenterCache> centerInfoRepositoryProvider, Kg.a_2<UserRoleState> roleInfoRepositoryProvider) {
        this.workTimeRepositoryProvider = workTimeRepositoryProvider;
        this.centerRepositoryProvider = centerRepositoryProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    public static yd.b_2<AdminWorkTimeActivity> create(Kg.a_2<WorkTimeRepository> workTimeRepositoryProvider, Kg.a_2<CenterApi> centerRepositoryProvider, Kg.a_2<CenterCache> centerInfoRepositoryProvider, Kg.a_2<UserRoleState> roleInfoRepositoryProvider) {
        return new AdminWorkTimeActivityMembersInjector(workTimeRepositoryProvider, centerRepositoryProvider, centerInfoRepositoryProvider, roleInfoRepositoryProvider);
    }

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
     * Each get() is called once per injection, so provider scoping decides whether repositories
     * are shared with other screens.
     */
    public void injectMembers(AdminWorkTimeActivity adminWorkTimeActivity) {
        injectWorkTimeRepository(adminWorkTimeActivity, this.workTimeRepositoryProvider.get());
        injectCenterRepository(adminWorkTimeActivity, this.centerRepositoryProvider.get());
        injectCenterInfoRepository(adminWorkTimeActivity, this.centerInfoRepositoryProvider.get());
        injectRoleInfoRepository(adminWorkTimeActivity, this.roleInfoRepositoryProvider.get());
    }
}
