/*
 * Dagger members injector for the set-default-time activity. It holds five providers, one per
 * injected field: the attendance adjust-form API, app preference, user preference, center cache
 * and user role state. injectMembers pulls one value from each provider and stores it through a
 * matching static setter. Generated component code can call those setters alone to set a single
 * field without building the injector, and create is the static entry that builds it.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.data.repository.AttendanceAdjustFormApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;

import board.cache.AppPreference;
import board.cache.UserPreference;

public final class RollbookSetDefaultTimeActivityMembersInjector implements dagger.MembersInjector<RollbookSetDefaultTimeActivity> {
    /**
     * Each provider is asked for a value at injection time, not at construction, so the provider's
     * scoping decides whether the activity gets a shared or a new instance.
     */
    public final javax.inject.Provider<AttendanceAdjustFormApi> repositoryProvider;

    public final javax.inject.Provider<AppPreference> appPreferenceProvider;

    public final javax.inject.Provider<UserPreference> userPreferenceProvider;

    public final javax.inject.Provider<CenterCache> centerInfoRepositoryProvider;

    public final javax.inject.Provider<UserRoleState> roleInfoRepositoryProvider;

    /**
     * The constructor only stores the providers. No dependency is fetched until injectMembers
     * runs.
     */
    public RollbookSetDefaultTimeActivityMembersInjector(javax.inject.Provider<AttendanceAdjustFormApi> repositoryProvider,
                                                         javax.inject.Provider<AppPreference> appPreferenceProvider,
                                                         javax.inject.Provider<UserPreference> userPreferenceProvider,
                                                         javax.inject.Provider<CenterCache> centerInfoRepositoryProvider,
                                                         javax.inject.Provider<UserRoleState> roleInfoRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appPreferenceProvider = appPreferenceProvider;
        this.userPreferenceProvider = userPreferenceProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    /**
     * Same as calling the constructor with the arguments in the same order.
     */
    public static dagger.MembersInjector<RollbookSetDefaultTimeActivity> create(javax.inject.Provider<AttendanceAdjustFormApi> repositoryProvider,
                                                                                javax.inject.Provider<AppPreference> appPreferenceProvider,
                                                                                javax.inject.Provider<UserPreference> userPreferenceProvider,
                                                                                javax.inject.Provider<CenterCache> centerInfoRepositoryProvider,
                                                                                javax.inject.Provider<UserRoleState> roleInfoRepositoryProvider) {
        return new RollbookSetDefaultTimeActivityMembersInjector(repositoryProvider, appPreferenceProvider, userPreferenceProvider, centerInfoRepositoryProvider, roleInfoRepositoryProvider);
    }

    @Override
    public void injectMembers(RollbookSetDefaultTimeActivity instance) {
        // Fields are filled in a fixed order, repository first and role state last. If a
        // provider's get throws, the fields after it stay unset.
        injectRepository(instance, repositoryProvider.get());
        injectAppPreference(instance, appPreferenceProvider.get());
        injectUserPreference(instance, userPreferenceProvider.get());
        injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
        injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    }

    /**
     * Writes the activity field directly, overwriting any earlier value, so injecting twice
     * replaces all five fields with new provider values.
     */
    public static void injectRepository(RollbookSetDefaultTimeActivity instance,
                                        AttendanceAdjustFormApi repository) {
        instance.repository = repository;
    }

    public static void injectAppPreference(RollbookSetDefaultTimeActivity instance,
                                           AppPreference appPreference) {
        instance.appPreference = appPreference;
    }

    public static void injectUserPreference(RollbookSetDefaultTimeActivity instance,
                                            UserPreference userPreference) {
        instance.userPreference = userPreference;
    }

    public static void injectCenterInfoRepository(RollbookSetDefaultTimeActivity instance,
                                                  CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }

    /**
     * The role-state field is written last. Activity code that needs all five injected fields
     * should run only after injectMembers returns.
     */
    public static void injectRoleInfoRepository(RollbookSetDefaultTimeActivity instance,
                                                UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }
}
