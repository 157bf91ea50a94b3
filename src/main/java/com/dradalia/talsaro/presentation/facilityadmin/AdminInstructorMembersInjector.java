/*
 * Sets AdminInstructorActivity's six service fields from Dagger providers. The injector is made
 * through create or the constructor and keeps one Provider per dependency. injectMembers asks each
 * provider for a value in a fixed order and hands it to the matching static setter, which assigns
 * the field. The setters can also be called alone to assign one field.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.repository.ActivityList2;
import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ContractRepository;
import com.talsaro.data.repository.InviteService;
import com.talsaro.data.repository.UserRoleState;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdminInstructorMembersInjector implements MembersInjector<AdminInstructorActivity> {
    /**
     * Providers are stored instead of values, so no dependency is obtained until injectMembers is
     * called.
     */
    public final Provider<CenterApi> centerRepositoryProvider;

    public final Provider<ContractRepository> contractsRepositoryProvider;

    public final Provider<InviteService> inviteRepositoryProvider;

    public final Provider<ActivityList2> activityModelRepositoryProvider;

    public final Provider<CenterCache> centerInfoRepositoryProvider;

    public final Provider<UserRoleState> roleInfoRepositoryProvider;

    /**
     * Stores the six providers without calling get on any of them.
     */
    public AdminInstructorMembersInjector(
            Provider<CenterApi> centerRepositoryProvider,
            Provider<ContractRepository> contractsRepositoryProvider,
            Provider<InviteService> inviteRepositoryProvider,
            Provider<ActivityList2> activityModelRepositoryProvider,
            Provider<CenterCache> centerInfoRepositoryProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider) {
        this.centerRepositoryProvider = centerRepositoryProvider;
        this.contractsRepositoryProvider = contractsRepositoryProvider;
        this.inviteRepositoryProvider = inviteRepositoryProvider;
        this.activityModelRepositoryProvider = activityModelRepositoryProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    /**
     * Same as the constructor; the arguments must follow the constructor's order.
     */
    public static MembersInjector<AdminInstructorActivity> create(
            Provider<CenterApi> centerRepositoryProvider,
            Provider<ContractRepository> contractsRepositoryProvider,
            Provider<InviteService> inviteRepositoryProvider,
            Provider<ActivityList2> activityModelRepositoryProvider,
            Provider<CenterCache> centerInfoRepositoryProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider) {
        return new AdminInstructorMembersInjector(centerRepositoryProvider, contractsRepositoryProvider, inviteRepositoryProvider, activityModelRepositoryProvider, centerInfoRepositoryProvider, roleInfoRepositoryProvider);
    }

    /**
     * Assigns the field directly, which requires AdminInstructorActivity.centerRepository to be
     * non-final and reachable from this package; every setter below has the same requirement.
     */
    public static void injectCenterRepository(AdminInstructorActivity instance,
                                              CenterApi centerRepository) {
        instance.centerRepository = centerRepository;
    }

    public static void injectContractsRepository(AdminInstructorActivity instance,
                                                 ContractRepository contractsRepository) {
        instance.contractsRepository = contractsRepository;
    }

    public static void injectInviteRepository(AdminInstructorActivity instance,
                                              InviteService inviteRepository) {
        instance.inviteRepository = inviteRepository;
    }

    public static void injectActivityModelRepository(AdminInstructorActivity instance,
                                                     ActivityList2 activityModelRepository) {
        instance.activityModelRepository = activityModelRepository;
    }

    public static void injectCenterInfoRepository(AdminInstructorActivity instance,
                                                  CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }

    public static void injectRoleInfoRepository(AdminInstructorActivity instance,
                                                UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }

    /**
     * Dependencies are requested top to bottom. A provider whose get throws leaves every later
     * field unset while earlier ones are already filled.
     */
    @Override
    public void injectMembers(AdminInstructorActivity instance) {
        // No null checks: a null from a provider is stored as is.
        injectCenterRepository(instance, centerRepositoryProvider.get());
        injectContractsRepository(instance, contractsRepositoryProvider.get());
        injectInviteRepository(instance, inviteRepositoryProvider.get());
        injectActivityModelRepository(instance, activityModelRepositoryProvider.get());
        injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
        injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    }
}
